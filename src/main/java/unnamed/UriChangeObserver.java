/*
 * Content observer that sends Unit into the listener channel on every change notification,
 * ignoring selfChange and the Uri; the given handler decides which thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {

    public final EventChannel listener;

    public UriChangeObserver(EventChannel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.listener.send(UnitValue.INSTANCE);
    }
}
