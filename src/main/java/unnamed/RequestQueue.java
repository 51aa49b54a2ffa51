package unnamed;

import java.util.ArrayDeque;

/** Requests waiting their turn, oldest first. */
public final class RequestQueue extends ArrayDeque<Object> {
}
