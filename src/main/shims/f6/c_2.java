// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib), under the name the decompiled code uses.
// App classes implement i(); invoke() forwards to it, so they can be handed to Kotlin and library
// code that takes the real function type. It is also an app.functions.OneArgFunction, the name
// another caller takes the same objects under.
package f6;

public interface c_2<P1, R> extends app.functions.OneArgFunction<P1, R>, T5.c_2<R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
