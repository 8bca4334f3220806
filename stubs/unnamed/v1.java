// Stand-in for the AndroidX API 26 helpers, written from its callers.
/*
 * q asks the player's window for the display's HDR colour mode; p sets the colour space decoded
 * bitmaps are to be in.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.Window;

public final class v1 {
    public static void q(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_HDR);
    }

    public static void p(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
