// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib), under the name the decompiled code uses.

package f6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
