package unnamed;

/** What a section shows, by its text. */
public interface ContentModel {
}
