// Stands for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib), under the name the decompiled code uses.
package g6;

/** The real class is final; this is the same mutable int holder, with the field named C. */
public final class s_2 {
    public int C;
}
