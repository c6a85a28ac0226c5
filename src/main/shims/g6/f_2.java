// Stands for kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib), under the name the decompiled code uses.
// a() = getFunctionDelegate().
package g6;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    T5.c_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
