/*
 * A static source of the fixed sample string; each call returns the same literal.
 */
package unnamed;

public abstract class StringDefaults {
    /** Ten wide letters: the sample measured for an empty text field's size. */
    public static String create() {
        return "HHHHHHHHHH";
    }
}
