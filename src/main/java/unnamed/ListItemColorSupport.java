/*
 * defaults is one shared instance; colorsFor reads the theme's colours from the composer on every
 * call and pairs its content colour with the given container.
 */
package unnamed;

public final class ListItemColorSupport {
    public static final ListItemDefaultValues defaults = new ListItemDefaultValues();

    /** A bar's colours: the given container, with the theme's content colour on it. */
    public static ContainerColors colorsFor(long container, UiComposer composer) {
        return new ContainerColors(container, ThemeAccess.colors(composer).contentColor);
    }
}
