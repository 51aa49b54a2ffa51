/*
 * Three sizes built with Units.sp: 22, 16 and 12. style, deleteText and interruptText are the same
 * objects as titleStyle and bodyStyle, not copies.
 */
package unnamed;

/** The theme's text styles; the note screens read the title style as style and body styles by their use. */
public final class ThemeTypography {
    public final NoteTextStyle titleStyle = new NoteTextStyle(Units.sp(22));
    public final NoteTextStyle style = titleStyle;
    public final NoteTextStyle bodyStyle = new NoteTextStyle(Units.sp(16));
    public final NoteTextStyle deleteText = bodyStyle;
    public final NoteTextStyle interruptText = bodyStyle;
    public final NoteTextStyle bodySmall = new NoteTextStyle(Units.sp(12));
}
