// Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled calls pass (owner, getter signature); the property name is the getter's name
// without "get" (e.g. "getNavigation()L...;" -> "navigation"); runtime.PropertyReference1Impl works it out.
package support;

public class DelegatedPropertyRef extends runtime.PropertyReference1Impl implements reflection.PropertyDescriptor {
    public DelegatedPropertyRef(Class owner, String signature) {
        super(owner, signature);
    }
}
