// Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), under the name the decompiled code uses.

package g6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h extends FunctionReferenceImpl implements T5.c_2 {
    public h(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
