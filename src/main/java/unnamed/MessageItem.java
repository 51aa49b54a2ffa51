/*
 * Holds the text in a final field set once by the constructor.
 */
package unnamed;

/** A message a button acts on: its text. */
public final class MessageItem {
    public final String text;

    public MessageItem(String text) {
        this.text = text;
    }
}
