package unnamed;

/** First-line and rest-line indentation; a style holds one or null. */
public final class TextIndent {
}
