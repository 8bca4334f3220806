/*
 * Per-item transfer tracker kept in the media item's tag (mw0.h): a transfer listener on the
 * item's data sources that counts transfers and bytes for the debug logger. released marks a
 * tracker whose item has gone.
 */
package unnamed;

import android.os.SystemClock;

public class StreamTransferTracker extends Playlist implements m12 {
    public boolean released;

    @Override
    public void a(ts source, at spec, boolean isNetwork, int bytes) {
        synchronized (this) {
            bytesTransferred += bytes;
            lastTransferMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void b(ts source, at spec, boolean isNetwork) {
        synchronized (this) {
            transfers++;
            lastTransferMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void c(ts source, at spec, boolean isNetwork) {
    }

    @Override
    public void d(ts source, at spec) {
    }
}
