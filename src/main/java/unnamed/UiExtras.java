package unnamed;

public final class UiExtras {
    public static VectorIcon dateRangeIcon() {
        return IconBuilder.placeholder("DateRange");
    }
}
