// Stands for kotlin.random.Random (C = Random.Default) (kotlin-stdlib), under the name the decompiled code uses.
// d(until) = nextInt(until).
package j6;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 C = new c_2();

    private c_2() {
    }

    public int d(int until) {
        return Random.Default.nextInt(until);
    }
}
