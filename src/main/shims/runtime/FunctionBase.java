// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under the name the decompiled code uses.

package runtime;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
