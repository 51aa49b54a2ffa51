package unnamed;

/** PaddingValues under the name the status screen's scaffold padding has. */
public interface ContentPadding {
}
