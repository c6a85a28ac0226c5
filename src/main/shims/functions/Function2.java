// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib), under the name the decompiled code uses.
// Not generic: the suspend lambdas that implement it also extend SuspendLambda, which is a
// Function<Object>, and javac refuses a raw Function beside it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
