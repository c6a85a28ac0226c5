// Stands for kotlin.collections.IntIterator (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses give nextInt() as a().
package U5;

public abstract class x_2 extends kotlin.collections.IntIterator {
    public abstract int a();

    @Override
    public int nextInt() {
        return a();
    }
}
