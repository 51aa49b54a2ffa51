/*
 * Immutable entry that pairs key and value functions with a content block; the entry accessors
 * return only the key and value, and scope is reachable only through its field.
 */
package unnamed;

public final class KeyValueEntry implements MapEntryLike {

    public final UnaryFunction key;

    public final UnaryFunction value;

    public final ContentBlock scope;

    public KeyValueEntry(UnaryFunction key, UnaryFunction value, ContentBlock scope) {
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final UnaryFunction getValue() {
        return value;
    }

    @Override
    public final UnaryFunction getKey() {
        return key;
    }
}
