// Stand-in for an image loader extras key holder, written from its callers: b, the largest bitmap
// size to decode (4096 x 4096 by default).
package unnamed;

public final class il0 {
    public static final a71.Key b = new a71.Key("maxBitmapSize", new js1(new dz(4096), new dz(4096)));
}
