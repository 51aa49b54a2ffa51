/*
 * A single constant, InnerCircle, naming the one part placed by id.
 */
package unnamed;

/** The parts of the clock dial its layout places by id. */
public enum ClockLayoutId {
    InnerCircle
}
