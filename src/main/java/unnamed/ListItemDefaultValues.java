package unnamed;

/** What ListItemColorSupport.defaults stands for: the bar defaults, read through its methods. */
public final class ListItemDefaultValues {
}
