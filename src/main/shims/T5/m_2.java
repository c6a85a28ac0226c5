// Stands for kotlin.UByte (boxed) (kotlin-stdlib), under the name the decompiled code uses.
// UByte is a value class; field C is its byte.
package T5;

public final class m_2 implements Comparable<m_2> {
    public final byte C;

    public m_2(byte data) {
        this.C = data;
    }

    @Override
    public int compareTo(m_2 other) {
        return Integer.compare(C & 0xff, other.C & 0xff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).C == C;
    }

    @Override
    public int hashCode() {
        return C;
    }

    @Override
    public String toString() {
        return String.valueOf(C & 0xff);
    }
}
