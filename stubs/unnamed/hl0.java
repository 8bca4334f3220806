// Stand-in for the image request, written from its callers: context a, data b, target c, and the
// listener, size and hardware-bitmap options its builder set.
package unnamed;

import android.content.Context;

public class hl0 {
    public final Context a;
    public final Object b;
    public final Object c;
    public final Object listener;
    public final Object sizeResolver;
    public final boolean allowHardware;

    public hl0(Context context, Object data, Object target, Object listener, Object sizeResolver, boolean allowHardware) {
        this.a = context;
        this.b = data == null ? s51.a : data;
        this.c = target;
        this.listener = listener;
        this.sizeResolver = sizeResolver;
        this.allowHardware = allowHardware;
    }
}
