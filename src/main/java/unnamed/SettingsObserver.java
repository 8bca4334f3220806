/*
 * Forwards every content change notice, whatever its selfChange flag, to the owner's
 * notifySettingsChanged; the handler given to the superclass decides where onChange runs.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsOwner owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(SettingsOwner owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.notifySettingsChanged();
    }
}
