package unnamed;

public abstract class LayoutHelpers {
    public static HorizontalAlignment expandedAlignment(LabelPosition position) {
        return position.expandedAlignment;
    }

    public static HorizontalAlignment minimizedAlignment(LabelPosition position) {
        return position.minimizedAlignment;
    }
}
