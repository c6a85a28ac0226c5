// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib), under the name the decompiled code uses.
// App classes implement e(); invoke() forwards to it, so they can be handed to Kotlin and library
// code that takes the real function type. Not generic: the suspend lambdas that implement it also
// extend SuspendLambda, which is a Function<Object>, and javac refuses a raw Function beside it.
package f6;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
