/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as line ends. hasNext finds where
 * the next line ends and caches the result, so repeated calls between next calls do not advance.
 * next then returns that line and moves indexOfNext past its break. Text ending in a break yields
 * a final empty line, and an empty string yields one empty line.
 */
package text.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import g6.j_2;

public final class LineIterator implements Iterator<String>, h6.a_2 {
    public final String text;
    // 0: next line not yet looked up, 1: next line ready, 2: no more lines
    public int state;
    public int indexOfEol;
    /**
     * Start of the line not yet returned; it begins at 0.
     */
    public int indexOfNext;
    // Length of the line break after the current line, -1 once the end of the text is reached
    public int stepNext;

    public LineIterator(String string) {
        j_2.e(string, "string");
        this.text = string;
    }

    public boolean hasNext() {
        int current = this.state;
        if (current != 0) {
            return current == 1;
        }
        // Starts as the \r\n length and drops to 1 for a single-character break; for example, in
        // "a\r\nb" the first line ends at 1 and the next starts at 3.
        int delimiterLength = 2;
        if (this.stepNext < 0) {
            this.state = 2;
            return false;
        }
        String value = this.text;
        int eol = value.length();
        int index = this.indexOfNext;
        int end = value.length();
        while (true) {
            // At the end of the text the line runs to the string length, and step -1 makes the
            // next hasNext report the end.
            if (index >= end) {
                delimiterLength = -1;
                break;
            }
            char ch = value.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int after;
            // True for '\n', for a lone '\r', and for a '\r' that is the last character.
            if (ch != '\r' || (after = index + 1) >= value.length() || value.charAt(after) != '\n') {
                delimiterLength = 1;
            }
            eol = index;
            break;
        }
        this.state = 1;
        this.stepNext = delimiterLength;
        this.indexOfEol = eol;
        return true;
    }

    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int start = this.indexOfNext;
        int end = this.indexOfEol;
        // When stepNext is -1 this index becomes meaningless, but hasNext stops on the negative
        // step before it is used.
        this.indexOfNext = this.stepNext + end;
        this.state = 0;
        // The range ends at indexOfEol, so the break characters are never part of the returned
        // line.
        return this.text.subSequence(start, end).toString();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
