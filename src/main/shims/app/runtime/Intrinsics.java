// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), under the name the decompiled code uses.
package app.runtime;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
