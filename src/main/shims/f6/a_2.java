// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib), under the name the decompiled code uses.
// App classes implement a(); invoke() forwards to it, so they can be handed to Kotlin and library
// code that takes the real function type.
package f6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, T5.c_2<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
