// Stands for kotlin.Pair (kotlin-stdlib), under the name the decompiled code uses.
// Callers read the fields key (first) and value (second); toPair() gives the real kotlin.Pair.
// app.core.KeyValue extends this class (same body under its name).
package core;

import java.io.Serializable;

public class KeyValue implements Serializable {
    public final Object key;
    public final Object value;

    public KeyValue(Object first, Object second) {
        this.key = first;
        this.value = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(key, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue)) {
            return false;
        }
        KeyValue that = (KeyValue) other;
        return java.util.Objects.equals(key, that.key) && java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
