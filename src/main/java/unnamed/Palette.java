/*
 * Three shared ColorToken constants, each built from a number and a NoteActionLambda, created once
 * when the class loads.
 */
package unnamed;

/** The slots of the note screens' top bar (NoteActionLambda 16) and of their menu button (15). */
public final class Palette {
    public static final ColorToken titleColor = new ColorToken(105, new NoteActionLambda(5));
    public static final ColorToken subtitleColor = new ColorToken(122, new NoteActionLambda(22));
    public static final ColorToken topBarColors = new ColorToken(114, new NoteActionLambda(14));
}
