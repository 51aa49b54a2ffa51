/*
 * Composes the inner hour ring by handing IndicatorRowContent the twelve extra hours and this
 * ring's settings.
 */
package unnamed;

/**
 * The inner circle of a 24-hour dial: the hours 12 to 23, shown as they are. Its first and
 * last numbers take the first and last focus requesters given, and Tab leads out of it back to
 * the outer ring's first number (Shift+Tab to its last).
 */
public final class ClockDialContent implements BinaryFunction {
    /**
     * Shared and built once; it holds the hours in dial order from 12 to 23.
     */
    public static final IntValueList EXTRA_HOURS = new IntValueList(12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23);

    public final FocusRequesterRef last;
    public final FocusRequesterRef first;
    public final ClockDialState state;
    public final boolean animated;
    public final DialStyle style;
    public final boolean centered;
    public final FocusRequesterRef outerLast;
    public final FocusRequesterRef outerFirst;

    public ClockDialContent(FocusRequesterRef last, FocusRequesterRef first, ClockDialState state, boolean animated, DialStyle style, boolean centered, FocusRequesterRef outerLast, FocusRequesterRef outerFirst) {
        this.last = last;
        this.first = first;
        this.state = state;
        this.animated = animated;
        this.style = style;
        this.centered = centered;
        this.outerLast = outerLast;
        this.outerFirst = outerFirst;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Builds a fresh IndicatorRowContent on each call and passes the composer and flags
        // through. The requesters go in as first then last, and outerFirst then outerLast, while
        // this constructor takes last before first.
        return new IndicatorRowContent(EXTRA_HOURS, false, state, true, first, last, animated, style, centered, outerFirst, outerLast).invoke(composer, changed);
    }
}
