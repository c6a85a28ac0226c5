// Stands for kotlin.collections.AbstractCollection (kotlin-stdlib), under the name the decompiled code uses.
package U5;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected a_2() {
        super();
    }
}
