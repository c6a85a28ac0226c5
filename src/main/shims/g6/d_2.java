// Stands for kotlin.jvm.internal.ClassReference (the KClass that Reflection.getOrCreateKotlinClass gives) (kotlin-stdlib), under the name the decompiled code uses.
// ClassReference is final, so this forwards to one; b() = qualifiedName. It also serves the KClass
// names runtime.KClass and support.ClassRef.
package g6;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * Wraps a Kotlin ClassReference built from a Java class and forwards every KClass query to it, so
 * one object can be handed out as a runtime.KClass, a support.ClassRef or a
 * ClassBasedDeclarationContainer. The constructor builds the reference once in a final field; each
 * later call reads it and nothing changes after construction. b() gives the same value as
 * getQualifiedName(). Equality compares the underlying Java classes rather than wrapper identity,
 * while hashCode and toString come from the wrapped reference.
 */
public class d_2 implements runtime.KClass<Object>, support.ClassRef<Object>, ClassBasedDeclarationContainer {
    private final ClassReference reference;

    /**
     * Every query below depends on this reference, so it is built here rather than on first use.
     */
    public d_2(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    /**
     * Same result as getQualifiedName(); Kotlin gives null here for local classes and anonymous
     * objects.
     */
    public String b() {
        return reference.getQualifiedName();
    }

    /**
     * The Java class passed to the constructor; equals compares on this value.
     */
    @Override public Class<?> getJClass() { return reference.getJClass(); }
    @Override public String getSimpleName() { return reference.getSimpleName(); }
    @Override public String getQualifiedName() { return reference.getQualifiedName(); }
    @Override public Collection<KCallable<?>> getMembers() { return reference.getMembers(); }
    @Override public Collection<KFunction<Object>> getConstructors() { return reference.getConstructors(); }
    @Override public Collection<KClass<?>> getNestedClasses() { return reference.getNestedClasses(); }
    @Override public List<Annotation> getAnnotations() { return reference.getAnnotations(); }
    @Override public Object getObjectInstance() { return reference.getObjectInstance(); }
    @Override public boolean isInstance(Object value) { return reference.isInstance(value); }
    @Override public List<KTypeParameter> getTypeParameters() { return reference.getTypeParameters(); }
    @Override public List<KType> getSupertypes() { return reference.getSupertypes(); }
    @Override public List<KClass<? extends Object>> getSealedSubclasses() { return reference.getSealedSubclasses(); }
    @Override public KVisibility getVisibility() { return reference.getVisibility(); }
    @Override public boolean isFinal() { return reference.isFinal(); }
    @Override public boolean isOpen() { return reference.isOpen(); }
    @Override public boolean isAbstract() { return reference.isAbstract(); }
    @Override public boolean isSealed() { return reference.isSealed(); }
    @Override public boolean isData() { return reference.isData(); }
    @Override public boolean isInner() { return reference.isInner(); }
    @Override public boolean isCompanion() { return reference.isCompanion(); }
    @Override public boolean isFun() { return reference.isFun(); }
    @Override public boolean isValue() { return reference.isValue(); }

    /**
     * Any container over the same Java class counts as equal, so d_2(String.class) equals another
     * d_2(String.class), and also a ClassReference for String.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ClassBasedDeclarationContainer
                && getJClass().equals(((ClassBasedDeclarationContainer) other).getJClass());
    }

    /**
     * Comes from the reference built from the same Java class that equals compares.
     */
    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
