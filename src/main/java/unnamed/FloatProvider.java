/*
 * One method returning a float, so a Java lambda can implement it.
 */
package unnamed;

/** A float read each time it is asked for. */
public interface FloatProvider {
    float invoke();
}
