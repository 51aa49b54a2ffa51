package unnamed;

/** One command of a vector path. */
public abstract class PathCommand {
    /** The int is the generated-defaults mask; every path command here keeps the defaults. */
    protected PathCommand(int defaults) {
    }
}
