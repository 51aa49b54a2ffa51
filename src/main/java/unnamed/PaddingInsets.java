package unnamed;

/** PaddingValues under the name the date screen's scaffold padding has. */
public interface PaddingInsets {
}
