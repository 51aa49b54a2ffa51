/*
 * Tests whether text is empty or only whitespace, using Kotlin's isBlank.
 */
package unnamed;

public final class TextChecks {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
