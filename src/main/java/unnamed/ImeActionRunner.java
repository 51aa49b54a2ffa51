/*
 * A single public field that others set and read; it is null until assigned.
 */
package unnamed;

/** Runs IME actions; holds the keyboard so an action can hide it. */
public final class ImeActionRunner {
    public KeyboardHandle keyboard;
}
