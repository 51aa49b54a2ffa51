package unnamed;

import java.util.NoSuchElementException;

public abstract class CoroutineIntrinsics {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
