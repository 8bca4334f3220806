/*
 * The settings repository's provider (PrefsHolder.instance, provider and filePathUtils, kind 0):
 * get, getInstance and prefsFor all return the one PrefsHolder. Other instances (kind 29) are only
 * used as locks (CancellableLoader, CloseableRegistry). toHandle turns a path string into a
 * FileHandle.
 */
package unnamed;

import android.content.Context;

public final class FilePathUtils implements PrefsFactory {
    public final byte kind;

    public FilePathUtils(byte kind) {
        this.kind = kind;
    }

    public static FileHandle toHandle(String path) {
        return new FileHandle(path);
    }

    @Override
    public final PrefsHolder get(Context context) {
        return PrefsHolder.Companion.getInstance(context);
    }

    public final PrefsHolder getInstance(Context context) {
        return get(context);
    }

    public final PrefsHolder prefsFor(Context context) {
        return get(context);
    }
}
