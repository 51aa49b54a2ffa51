package unnamed;

/** A growable buffer of values. */
public final class MutableBuffer extends java.util.ArrayList<Object> {
}
