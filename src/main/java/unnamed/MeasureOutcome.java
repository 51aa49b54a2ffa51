/*
 * Reports the width and height a measure policy chose.
 */
package unnamed;

/** The size a measure policy settled on. */
public interface MeasureOutcome {
    int getWidth();

    int getHeight();
}
