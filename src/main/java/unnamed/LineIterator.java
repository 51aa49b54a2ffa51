/*
 * Splits a string into lines one at a time, treating "\n", "\r" and "\r\n" as breaks. hasNext
 * scans ahead and caches the line end and delimiter length, and state records whether a line is
 * ready (1), the text is exhausted (2) or nothing is known yet (0). next hands out the cached
 * line, resets state and moves position past the delimiter. A trailing break yields a final empty
 * line, and an empty string yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, LineSource {
    public final String text;
    public int position;
    public int lineEnd;
    public int nextStart;
    public int state;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // Holds the previous delimiter length here; a negative value means the last line was
        // already produced.
        int delimiter = this.nextStart;
        int delimiterLength = 2;
        if (delimiter < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        // Defaults to the text length, so a last line without any break ends at the end of the
        // text.
        int length = str.length();
        int index = this.position;
        while (true) {
            if (index >= str.length()) {
                // A negative delimiter length makes the next hasNext report the end of the text.
                delimiterLength = -1;
                break;
            }
            char ch = str.charAt(index);
            if (ch == '\n' || ch == '\r') {
                int after;
                // a lone '\n' or '\r' is one character, "\r\n" is two
                if (ch != '\r' || (after = index + 1) >= str.length() || str.charAt(after) != '\n') {
                    delimiterLength = 1;
                }
                length = index;
                break;
            }
            index++;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            CoroutineIntrinsics.throwNoSuchElement();
            return null;
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // Skips past the delimiter: for "ab\r\ncd" the first line ends at 2 with a delimiter
        // length of 2, so position becomes 4.
        this.position = this.nextStart + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
