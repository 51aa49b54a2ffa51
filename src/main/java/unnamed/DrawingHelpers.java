package unnamed;

public abstract class DrawingHelpers {
    public static PaintHandle newPaint() {
        return new PaintHandle();
    }
}
