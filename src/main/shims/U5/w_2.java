// Stands for kotlin.collections.EmptySet (kotlin-stdlib), under the name the decompiled code uses.
// EmptySet is internal; a parameter is typed with this name, so it is an empty Set of its own (C = INSTANCE).
package U5;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class w_2 extends AbstractSet<Object> implements Serializable {
    public static final w_2 C = new w_2();

    private w_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
