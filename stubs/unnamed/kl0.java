// Stand-in for the image decoder's extras keys, written from its callers: bitmap config b, color
// space c, premultiplied alpha d, RGB_565 allowed h.
package unnamed;

import android.graphics.Bitmap;

public final class kl0 {
    public static final a71.Key b = new a71.Key("bitmapConfig", Bitmap.Config.ARGB_8888);
    public static final a71.Key c = new a71.Key("colorSpace", null);
    public static final a71.Key d = new a71.Key("premultipliedAlpha", Boolean.TRUE);
    public static final a71.Key h = new a71.Key("allowRgb565", Boolean.FALSE);
}
