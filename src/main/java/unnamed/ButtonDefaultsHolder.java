package unnamed;

/** What ButtonStyles.DEFAULTS stands for: the button defaults, read through ButtonStyles' methods. */
public final class ButtonDefaultsHolder {
}
