// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under the name the decompiled code uses.

package support;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
