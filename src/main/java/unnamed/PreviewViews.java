/*
 * The error screen's preview image (error_preview): hidden, or shown for a preview.
 */
package unnamed;

import android.view.View;

import com.renlevan.pawplay.R;

public final class PreviewViews {
    public static void hide(View errorScreen) {
        errorScreen.findViewById(R.id.error_preview).setVisibility(View.GONE);
    }

    public static void bind(View errorScreen, UploadRepository preview) {
        View image = errorScreen.findViewById(R.id.error_preview);
        image.setVisibility(preview.imageKey != null ? View.VISIBLE : View.GONE);
    }
}
