// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib), under the name the decompiled code uses.

package app.functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
