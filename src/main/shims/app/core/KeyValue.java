// Stands for kotlin.Pair (kotlin-stdlib), under the name the decompiled code uses.
// Callers read the fields key (first) and value (second); toPair() gives the real kotlin.Pair. The body is core.KeyValue's.
package app.core;

public final class KeyValue extends core.KeyValue {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
