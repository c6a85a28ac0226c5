/*
 * Pairs a row number with text content. Notes sort by ascending row, but equality needs both row
 * and content to match, so two notes on one row compare as 0 yet are not equal.
 */
package app.knit.chart;

import kotlin.jvm.internal.Intrinsics;

public final class Note implements Comparable<Note> {
    public final int row;
    public final String content;

    public Note(int row, String content) {
        this.row = row;
        this.content = content;
    }

    /**
     * Keeps the row and replaces only the content; the fields are final, so the given note is left
     * unchanged.
     */
    public static Note withContent(Note note, String newContent) {
        return new Note(note.row, newContent);
    }

    @Override
    public int compareTo(Note other) {
         return this.row - other.row;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Note)) {
            return false;
        }
        Note other = (Note) o;
        if (row != other.row) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return content.hashCode() + row * 31;
    }

    @Override
    public String toString() {
        return "Note(row=" + row + ", content=" + content + ")";
    }
}
