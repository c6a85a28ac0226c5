/*
 * Value type naming an encoding. The name must be non-null, and equality, hashing and the
 * Encoding{name="..."} text all depend on the name alone. For example, new Encoding("json") equals
 * another new Encoding("json") and both have the same hash.
 */
package app.transport;

import A1.Strings;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) obj).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Strings.appendAll(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
