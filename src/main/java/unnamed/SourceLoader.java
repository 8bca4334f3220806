/*
 * Turns a model object into a LoadTask, with kind choosing how. A Uri or a String goes to
 * AnimUtils.fromUrl, a File or FileHandle goes by its path to AnimUtils.fromPath, and a number is
 * treated as an Android resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class SourceLoader {
    public final byte kind;

    public SourceLoader(byte b) {
        this.kind = b;
    }

    public final LoadTask load(Object obj, LoadContext loadContext) {
        switch (this.kind) {
            case 0:
                String uri = ((Uri) obj).toString();
                return AnimUtils.fromUrl(uri);
            case 1:
                String path = ((File) obj).getPath();
                return AnimUtils.fromPath(path);
            case 2:
                FileHandle fileHandle = (FileHandle) obj;
                String path2 = fileHandle.file.path();
                return AnimUtils.fromPath(path2);
            case 3:
                int intValue = ((Number) obj).intValue();
                Context context = loadContext.context;
                // Only ids that name an existing resource can be loaded
                try {
                    // A null entry name and a NotFoundException both return null rather than a
                    // task.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return AnimUtils.fromUrl("android.resource://" + context.getPackageName() + "/" + intValue);
            default:
                return AnimUtils.fromUrl((String) obj);
        }
    }
}
