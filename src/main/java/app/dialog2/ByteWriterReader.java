/*
 * Byte buffer with a single cursor shared by reads and writes: reads take big-endian ints and
 * shorts and 7-bit varints at the cursor, while writes append bytes and varints and grow the array
 * as needed.
 */
package app.dialog2;

import java.util.Arrays;

public final class ByteWriterReader
{
    /**
     * Next index to read or write; each read and write advances it.
     */
    public int position;

    public byte[] buffer;

    public final byte readByte() {
        // There is no bounds check of its own: reading past the end makes the array access throw
        // ArrayIndexOutOfBoundsException.
        return this.buffer[this.position++];
    }

    public final void readBytes(final byte[] data) {
        // Fills data from the buffer at the cursor. Reading past the end throws before anything
        // is copied.
        if (this.position + data.length > this.buffer.length) {
            throw new IndexOutOfBoundsException(String.valueOf(this.position) + " + " + data.length + " > " + this.buffer.length);
        }

        kotlin.collections.ArraysKt.copyInto(this.buffer, data, 0, this.position, this.position + data.length);
        this.position += data.length;
    }

    public final int readIntAt(final int index) {
        // Big-endian and does not move the cursor: bytes 00 00 01 02 at index give 258.
        return (this.buffer[index] & 0xFF) << 24 | (this.buffer[index + 1] & 0xFF) << 16 | (this.buffer[index + 2] & 0xFF) << 8 | (this.buffer[index + 3] & 0xFF);
    }

    public final int readInt() {
        final int buffer = this.readIntAt(this.position);
        this.position += 4;
        return buffer;
    }

    public final short readShort() {
        final int n = this.readByte() & 0xFF;
        // The high byte is read first, so bytes 0x12 then 0x34 give 0x1234.
        return (short)(n << 8 | (this.readByte() & 0xFF));
    }

    /**
     * The low 7-bit group comes first and a clear top bit ends the value; e.g. 0xAC 0x02 gives 44
     * | 2<<7 = 300.
     */
    public final int readVarint() {
        int n = 0;
        int n2 = 0;
        do {
            final byte byte1 = this.readByte();
            n2 |= (byte1 & 0x7F) << n;
            n += 7;
            if ((byte1 & 0x80) == 0x0) {
                n = -1;
            }
        } while (n != -1);
        return n2;
    }

    public final void writeByte(final byte b) {
        if (this.buffer.length <= this.position) {
            // The array grows by half its current length, e.g. from 10 to 15 bytes.
            final byte[] copy = Arrays.copyOf(this.buffer, this.buffer.length + this.buffer.length / 2);
            g6.j_2.d(copy, "copyOf(...)");
            this.buffer = copy;
        }
        this.buffer[this.position++] = b;
    }

    /**
     * The unsigned shift makes negative values end after five bytes; 300 writes 0xAC then 0x02.
     */
    public final void writeVarint(int n) {
        do {
            final int n2 = n & 0x7F;
            n >>>= 7;
            byte b;
            if (n != 0) {
                b = (byte)(n2 | 0x80);
            }
            else {
                b = (byte)n2;
            }
            this.writeByte(b);
        } while (n != 0);
    }

    public ByteWriterReader(final byte[] value) {
        g6.j_2.e((Object)value, "content");
        // The given array is used as is, not copied, and the cursor starts at 0.
        this.buffer = value;
    }

    public ByteWriterReader(final int length) {
        this.buffer = new byte[length];
    }

    /** The whole buffer, under the name the Kotlin readers use. */
    public final byte[] getData() {
        return this.buffer;
    }
}
