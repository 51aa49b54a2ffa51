/*
 * Four fixed constants; FormState stores one in its dialog state while editing.
 */
package unnamed;

/** Which dialog a screen shows. */
public enum DialogMode {
    NOTE_EDIT,
    COUNTDOWN_EDIT,
    EDIT,
    TRANSFER
}
