// Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), under the name the decompiled code uses.

package app.runtime;

import app.core.CallableRef;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class MethodReference extends FunctionReferenceImpl implements CallableRef {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
