// Stands for kotlin.Pair (kotlin-stdlib), under the name the decompiled code uses.
// Callers read the fields C (first) and X (second); toPair() gives the real kotlin.Pair.
package T5;

import java.io.Serializable;

public class g_2 implements Serializable {
    public final Object C;
    public final Object X;

    public g_2(Object first, Object second) {
        this.C = first;
        this.X = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(C, X);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2 that = (g_2) other;
        return java.util.Objects.equals(C, that.C) && java.util.Objects.equals(X, that.X);
    }

    @Override
    public int hashCode() {
        return (C == null ? 0 : C.hashCode()) * 31 + (X == null ? 0 : X.hashCode());
    }

    @Override
    public String toString() {
        return "(" + C + ", " + X + ")";
    }
}
