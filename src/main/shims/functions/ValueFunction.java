// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib), under the name the decompiled code uses.

package functions;

public interface ValueFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
