// Stands for kotlin.Lazy (a lazy implementation) (kotlin-stdlib), under the name the decompiled code uses.

package T5;

public interface d_2<T> extends kotlin.Lazy<T> {
}
