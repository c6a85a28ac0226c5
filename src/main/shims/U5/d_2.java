// Stands for kotlin.collections.AbstractList (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses give the size as d() (= getSize()).
package U5;

public abstract class d_2<E> extends kotlin.collections.AbstractList<E> {
    public abstract int d();

    @Override
    public int getSize() {
        return d();
    }
}
