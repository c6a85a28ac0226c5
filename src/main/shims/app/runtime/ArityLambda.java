// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under the name the decompiled code uses.

package app.runtime;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
