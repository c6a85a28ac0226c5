// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.
// classOf = getOrCreateKotlinClass.
package app.runtime;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass classOf(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
