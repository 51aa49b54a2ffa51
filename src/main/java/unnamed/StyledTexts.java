/*
 * A shared empty StyledText constant, reusable because StyledText is immutable.
 */
package unnamed;

public abstract class StyledTexts {
    public static final StyledText empty = new StyledText("");
}
