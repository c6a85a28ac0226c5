// Stands for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib), under the name the decompiled code uses.
// Ref.ObjectRef is final; field C = element.
package g6;

import java.io.Serializable;

public final class u_2 implements Serializable {
    public Object C;

    @Override
    public String toString() {
        return String.valueOf(C);
    }
}
