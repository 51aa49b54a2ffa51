package unnamed;

/** A frame a request has already received. */
public final class FrameEntry {
}
