// Stands for kotlinx.coroutines.Dispatchers (field a = Dispatchers.Default) (kotlinx-coroutines-core), under the name the decompiled code uses.

package p6;

public final class I_2 {
    public static final w6.e_2 a = w6.e_2.INSTANCE;

    private I_2() {
    }
}
