package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap entries;


    /** Mode 1 keeps insertion order; any other value keeps access order. */
    public LruMap(int maxEntries) {
        switch (maxEntries) {
            case 1:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                // Access order moves each read entry to the end. Initial capacity is 0, with the
                // default load factor of 0.75.
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }

}
