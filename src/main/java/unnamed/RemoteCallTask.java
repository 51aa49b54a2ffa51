package unnamed;

import android.os.RemoteException;

/**
 * Runnable that performs {@link #execute()} and rethrows any failure unchecked.
 */
public abstract class RemoteCallTask implements Runnable {
    /**
     * Held for callers; not read by run.
     */
    public CompletionSource callback;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Any Exception, including the checked RemoteException, is rethrown wrapped. Errors
            // pass through unwrapped.
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the actual remote call.
     */
    public abstract void execute() throws RemoteException;
}
