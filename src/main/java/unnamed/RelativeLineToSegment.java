/*
 * Immutable path command carrying a dx and dy pair and passing 3 to the PathCommand constructor;
 * equals, hashCode and toString all work on those two floats.
 */
package unnamed;

public final class RelativeLineToSegment extends PathCommand {

    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) obj;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dx, relativeLineToSegment.dx) == 0 && Float.compare(this.dy, relativeLineToSegment.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
