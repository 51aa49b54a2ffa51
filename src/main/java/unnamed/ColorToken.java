/*
 * Adds nothing to ComposableBlock; key and body pass straight up.
 */
package unnamed;

/** ComposableBlock under the name the top bars' title and action slots are held by. */
public final class ColorToken extends ComposableBlock {
    public ColorToken(int key, BinaryFunction body) {
        super(key, body);
    }
}
