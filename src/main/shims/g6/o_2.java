// Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled calls pass (owner, getter signature); the property name is the getter's name
// without "get" (e.g. "getNavigation()L...;" -> "navigation"); runtime.PropertyReference1Impl works it out.
package g6;

public class o_2 extends runtime.PropertyReference1Impl implements m6.d_2 {
    public o_2(Class owner, String signature) {
        super(owner, signature);
    }
}
