/*
 * A Runnable keyed by a task type. Only type 1 does work: it loads EmojiCompat when an instance
 * exists and wraps that in a trace section that always closes. Every other type returns at once.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public final byte taskType;

    /**
     * The session and int arguments are not kept; this form always builds a type 0 task, which
     * does nothing.
     */
    public EmojiInitRunnable(SessionHolder session, int i) {
        this.taskType = (byte) 0;
    }
    public EmojiInitRunnable(byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                return;
            case 1:
                try {
                    int traceLevel = TraceHelper.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading happens only when the holder already has an instance, so running
                    // before setup does nothing.
                    if ((EmojiCompatHolder.instance != null ? 1 : 0) != 0) {
                        EmojiCompatHolder.get().load();
                        return;
                    }
                    return;
                } finally {
                    int traceLevelEnd = TraceHelper.level;
                    Trace.endSection();
                }
            default:
                return;
        }
    }

    private final void releaseResources() {
    }

    private final void prepareResources() {
    }
}
