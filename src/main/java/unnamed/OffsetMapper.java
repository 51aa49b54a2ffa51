/*
 * Maps one way only, from original to displayed offsets.
 */
package unnamed;

/** Maps offsets in the original text to offsets in the displayed (transformed) text. */
public interface OffsetMapper {
    int originalToTransformed(int offset);
}
