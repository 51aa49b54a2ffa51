/*
 * A float clamp forwarded to clampFloat, and the "Stop" placeholder icon.
 */
package unnamed;

public abstract class Maths {
    public static float clamp(float value, float min, float max) {
        return MiscFunctions.clampFloat(value, min, max);
    }

    public static VectorIcon stopIcon() {
        return IconBuilder.placeholder("Stop");
    }
}
