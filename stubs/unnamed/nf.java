// Stand-in for the BitmapFactory decoder's state, written from its callers: source a, options b,
// decode permit c, EXIF policy d (ReportScheduler kind 1 decodes it).
package unnamed;

public final class nf {
    public final ml0 a;
    public final a71 b;
    public final Object c;
    public final g60 d;

    public nf(ml0 source, a71 options, Object permit, g60 exifPolicy) {
        this.a = source;
        this.b = options;
        this.c = permit;
        this.d = exifPolicy;
    }
}
