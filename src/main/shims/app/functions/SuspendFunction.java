// Stands for kotlin.jvm.functions.Function1 (a suspend () -> R lambda: invoke(continuation)) (kotlin-stdlib), under the name the decompiled code uses.

package app.functions;

public interface SuspendFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
