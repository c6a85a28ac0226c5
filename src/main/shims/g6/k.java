// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under the name the decompiled code uses.

package g6;

public abstract class k<R> extends kotlin.jvm.internal.Lambda<R> implements T5.c_2<R> {
    public k(int arity) {
        super(arity);
    }
}
