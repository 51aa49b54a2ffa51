package unnamed;

/** A node setter: applied to a node with the value it sets (see NodeUpdates.set). */
public interface NodeSetter extends BinaryFunction {
}
