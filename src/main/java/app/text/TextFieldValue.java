/*
 * Immutable text field state made of annotated text, a selection packed into a long, and a
 * composition range that this constructor always leaves null. The selection is clamped into the
 * text's length at construction. Equality and hashing both cover text, selection and composition.
 */
package app.text;

import buffer.BufferUtils;
import runtime.Intrinsics;
import ui.text.AnnotatedString;
import ui.text.TextRange;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;
    public TextFieldValue(AnnotatedString annotatedString, long j) {
        this.text = annotatedString;
        String str = annotatedString.text;
        int length = str.length();
        // Clamp both selection ends to the text bounds; repack only when one of them moved
        int coerceIn = android.support.v4.media.session.a_2.o((int) (j >> 32), 0, length);
        int coerceIn2 = android.support.v4.media.session.a_2.o((int) (j & 4294967295L), 0, length);
        // Example: for text "hello" (length 5), start 2 and end 9 become 2 and 5 and are repacked;
        // start 1 and end 3 keep j as passed.
        this.selection = (coerceIn == ((int) (j >> 32)) && coerceIn2 == ((int) (j & 4294967295L))) ? j : BufferUtils.packRange(coerceIn, coerceIn2);
        this.composition = null;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return this.selection == textFieldValue.selection && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }
    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        long j = this.selection;
        // Folds the 64-bit selection into 32 bits by XORing its halves, the same fold
        // Long.hashCode uses.
        int i = (((int) (j ^ (j >>> 32))) + hashCode) * 31;
        TextRange textRange = this.composition;
        // A null composition adds 0, which matches equals treating two null compositions as equal.
        return i + (textRange != null ? Long.hashCode(textRange.packedValue) : 0);
    }
    @Override
    public final String toString() {
        String str = TextRange.format(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append((Object) str);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(')');
        return sb.toString();
    }
}
