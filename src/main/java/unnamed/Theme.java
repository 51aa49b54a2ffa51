/*
 * Looks up a container's colours through ListItemColorSupport.colorsFor, passing the composer
 * along.
 */
package unnamed;

public final class Theme {
    public static ContainerColors resolve(long container, UiComposer composer) {
        return ListItemColorSupport.colorsFor(container, composer);
    }
}
