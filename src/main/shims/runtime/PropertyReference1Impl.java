// Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled calls pass (owner, getter signature); the property name is the getter's name
// without "get" (e.g. "getNavigation()L...;" -> "navigation").
// Also the base of runtime.PropertyReference, g6.o_2 and support.DelegatedPropertyRef.
package runtime;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements reflect.KProperty {
    public PropertyReference1Impl(Class owner, String signature) {
        super(owner, propertyName(signature), signature, 0);
    }

    private static String propertyName(String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        if (getter.length() > 3 && getter.startsWith("get") && Character.isUpperCase(getter.charAt(3))) {
            return Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
        }
        return getter;
    }
}
