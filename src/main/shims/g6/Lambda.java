// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under the name the decompiled code uses.

package g6;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
