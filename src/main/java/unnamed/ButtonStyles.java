/*
 * buttonColors only pairs the two colours; the composer is taken and not read.
 */
package unnamed;

public final class ButtonStyles {
    public static final ButtonDefaultsHolder DEFAULTS = new ButtonDefaultsHolder();

    public static ContainerColors buttonColors(long container, long content, UiComposer composer) {
        return new ContainerColors(container, content);
    }
}
