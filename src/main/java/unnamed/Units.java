package unnamed;

public abstract class Units {
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
