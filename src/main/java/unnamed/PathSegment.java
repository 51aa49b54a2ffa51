/*
 * Stores one path command as its letter plus the numbers passed after it, as PathCommands supplies
 * them.
 */
package unnamed;

import java.util.Arrays;

/** A path command by its SVG letter (M, L, H, h, V, v, c, s, Z; lower case is relative) and its numbers. */
public final class PathSegment extends PathCommand {
    public final char command;
    public final float[] args;

    public PathSegment(char command, float... args) {
        // 3 is passed as the defaults mask, which the PathCommand constructor ignores.
        super(3);
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        // Example: 'L' with 1 and 2 prints as L[1.0, 2.0].
        return command + Arrays.toString(args);
    }
}
