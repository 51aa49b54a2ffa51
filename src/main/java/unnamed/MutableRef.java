package unnamed;

/** A value a lambda can read and change after it is captured. */
public final class MutableRef {
    public Object value;
}
