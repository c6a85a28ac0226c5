// Stands for kotlin.NoWhenBranchMatchedException (kotlin-stdlib), under the name the decompiled code uses.
package F2;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
