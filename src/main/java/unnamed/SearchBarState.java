package unnamed;

/** What the note list's menu button (Controls.searchBar) calls when tapped. */
public interface SearchBarState extends NullaryFunction {
}
