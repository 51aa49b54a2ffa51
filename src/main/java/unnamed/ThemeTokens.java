/*
 * Three colour tokens, each pairing a number with an ActionDispatcher of the same number, plus a
 * placeholder icon named Event for dates.
 */
package unnamed;

/** The slots of the about and countdown top bars (ActionDispatcher 3 and 21). */
public final class ThemeTokens {
    public static final ColorToken primaryContainer = new ColorToken(2, new ActionDispatcher(2));
    public static final ColorToken leadingIconContentColor = new ColorToken(19, new ActionDispatcher(19));
    public static final ColorToken supportingTextColor = new ColorToken(27, new ActionDispatcher(27));

    public static VectorIcon dateIcon() {
        return IconBuilder.placeholder("Event");
    }
}
