// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib), under the name the decompiled code uses.

package app.functions;

public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
