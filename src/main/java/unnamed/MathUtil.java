package unnamed;

public abstract class MathUtil {
    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
