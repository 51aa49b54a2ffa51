package unnamed;

/** The node setter of the composite key hash. */
public interface KeyHashSetter extends BinaryFunction {
}
