package unnamed;

public final class PointerChangeUtils {
    public static VectorIcon deleteIcon() {
        return IconBuilder.placeholder("Delete");
    }
}
