// Stand-in for the AndroidX ContentInfoCompat builder, written from its callers.
/*
 * Builds the content handed to a view: link URI and extras on top of the clip and source.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
