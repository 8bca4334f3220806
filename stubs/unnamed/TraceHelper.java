// Stand-in for the AndroidX trace-compat holder, written from its callers.
/*
 * level is read around android.os.Trace sections.
 */
package unnamed;

public final class TraceHelper {
    public static int level;
}
