// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (kotlin-stdlib), under the name the decompiled code uses.

package g6;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class l_2 extends MutablePropertyReference1Impl implements m6.d_2 {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
