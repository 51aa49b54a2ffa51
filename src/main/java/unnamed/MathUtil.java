/*
 * Mixed helpers: rounding, a background element, the back icon, an icon button node and a keyed
 * effect whose running job is kept in the composer's slot.
 */
package unnamed;

public abstract class MathUtil {
    public static int roundToInt(float value) {
        // Halves round up: 2.5f gives 3, and -2.5f gives -2.
        return Math.round(value);
    }

    /** The "background" element: the colour; the screens clip to their shape first and fill a rectangle. */
    public static UiModifier withBackground(UiModifier modifier, long color, RoundedShape shape) {
        return new UiModifier(modifier, "background", color);
    }

    public static VectorIcon backIcon() {
        return IconBuilder.placeholder("ArrowBack");
    }

    /** An "iconButton" node: a click calls onClick; content draws the icon inside it. */
    public static void iconButton(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape, BinaryFunction content, UiComposer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "iconButton");
        node.onClick = onClick;
        // A null modifier falls back to the shared empty modifier.
        node.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        // Bit 4 set means enabled was left at its default, so the node is enabled whatever the
        // argument: defaults 4 with enabled false gives true.
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** Runs effect in the composition's effect scope; a new key cancels the running one and starts it again. */
    public static void launchedEffect(BinaryFunction effect, UiComposer composer, Object key) {
        // The slot holds a two-element array: the key, then the running job.
        Object running = composer.rememberedValue();
        // On the first run or when the key differs by equals a job starts; the same key keeps the
        // running job untouched.
        if (running == ComposerSentinels.EMPTY || !java.util.Objects.equals(((Object[]) running)[0], key)) {
            if (running != ComposerSentinels.EMPTY) {
                ((kotlinx.coroutines.Job) ((Object[]) running)[1]).cancel(null);
            }
            // Stores the new key with its job, so the next composition compares against this key.
            composer.updateRememberedValue(new Object[]{key, CoroutineBridge.newCoroutine(composer.effectScope, null, effect, 1)});
        }
    }
}
