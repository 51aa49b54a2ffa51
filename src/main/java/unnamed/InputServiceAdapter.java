/*
 * Holds the served node in one public field, null until assigned.
 */
package unnamed;

/** Connects the platform input service to the text input node it serves. */
public final class InputServiceAdapter {
    public InputAdapterNode inputNode;
}
