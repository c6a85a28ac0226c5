// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib), under the name the decompiled code uses.
// Its implementers give invoke(); they are also handed to callers that take an f6.c_2 and call i().
package functions;

public interface Function1<P1, R> extends f6.c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R i(P1 p1) {
        return invoke(p1);
    }
}
