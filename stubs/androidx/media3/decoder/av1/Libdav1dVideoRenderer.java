// Stand-in for TODO, written from its callers.
package androidx.media3.decoder.av1;

import unnamed.*;

public class Libdav1dVideoRenderer {
}
