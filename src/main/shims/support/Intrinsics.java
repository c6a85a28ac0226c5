// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), under the name the decompiled code uses.
package support;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
