// Stand-in for the media3 ConditionVariable, written from its callers.
/* Closed until d() opens it; c(timeout) waits for that up to timeout ms and tells whether it came. */
package unnamed;

public final class yn {
    private boolean open;

    public yn(int unused) {
    }

    public final synchronized void d() {
        open = true;
        notifyAll();
    }

    public final synchronized boolean c(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!open) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return open;
            }
        }
        return true;
    }
}
