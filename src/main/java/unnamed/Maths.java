package unnamed;

public abstract class Maths {
    public static float clamp(float value, float min, float max) {
        return MiscFunctions.clampFloat(value, min, max);
    }
}
