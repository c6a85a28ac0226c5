// Stands for kotlin.Function (kotlin-stdlib), under the name the decompiled code uses.

package T5;

public interface c_2<R> extends kotlin.Function<R> {
}
