// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.
// of = getOrCreateKotlinClass.
package app.runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
