/*
 * Reports H.264 parameter set events to the app's ErrorReporter, at most once per minute for each
 * of four combinations of set type and flag. The report text names the set type, the flag and the
 * NAL buffer size. When ReadStats.CURRENT holds a value, the text also includes its playlist
 * index, request range and cache versus origin byte counts.
 */
package unnamed;

import android.os.SystemClock;

import com.renlevan.pawplay.App;

import java.util.concurrent.atomic.AtomicLongArray;

public abstract class H264ParameterSetReporter {
    public static final AtomicLongArray lastLogTimes = new AtomicLongArray(4);

    public static final void logParameterSet(RuntimeException session, boolean isSps, boolean isNonKeyframe, int offset) {
        // The two flags map to slots 0 to 3. SPS uses 0 and 1, PPS uses 2 and 3, and isNonKeyframe
        // adds 1, so a PPS with the flag set uses slot 3.
        int index = 0 + (isSps ? 0 : 2) + (isNonKeyframe ? 1 : 0);
        long lastLogTimesAt = lastLogTimes.get(index);
        // Adding 1 keeps every stored time nonzero, because zero marks a slot that has never
        // logged.
        long now = SystemClock.elapsedRealtime() + 1L;

        // At most one report per minute for each kind of parameter set.
        if (lastLogTimesAt != 0 && now - lastLogTimesAt < 60_000L) {
            return;
        }

        // When several callers read the same old time, compareAndSet lets exactly one of them
        // claim the slot, and the rest return without reporting.
        if (!lastLogTimes.compareAndSet(index, lastLogTimesAt, now)) {
            return;
        }

        ReadStats lastLogTimesArray = (ReadStats) ReadStats.CURRENT.get();

        StringBuilder cacheDir = new StringBuilder();
        String orElse = (isSps ? "SPS" : "PPS");
        cacheDir.append("Parameter set: ").append(orElse).append('\n');
        cacheDir.append("Established format: ").append(isNonKeyframe).append("; NAL buffer bytes: ").append(offset).append('\n');

        if (lastLogTimesArray != null) {
            // A missing playlist index, or a length of -1, is printed as "unknown".
            Object playlistIndex = lastLogTimesArray.playlistIndex != null ? lastLogTimesArray.playlistIndex : "unknown";
            cacheDir.append("HLS playlist index: ").append(playlistIndex).append('\n');

            long length = lastLogTimesArray.length;
            Object offsetObj = lastLogTimesArray.offset;
            Object lengthObj = (length != -1L) ? Long.valueOf(length) : "unknown";
            cacheDir.append("Request offset: ").append(offsetObj).append("; length: ").append(lengthObj).append('\n');

            long n = lastLogTimesArray.cacheBytesRead;
            long n2 = lastLogTimesArray.upstreamBytesRead;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Bytes delivered from cache: ").append(n).append("; directly from origin: ").append(n2);
            cacheDir.append(stringBuilder.toString());
        }

        String cacheDirString = cacheDir.toString();
        App instance = App.instance;
        if (instance == null) {
            instance = null;
        }

        // Without an App instance or an app scope, the text is still built but the report is
        // dropped.
        if (instance != null) {
            ErrorReporter mainScope = instance.getAppScope();
            if (mainScope != null) {
                mainScope.submitReport("Playback.h264ParameterSet", cacheDirString, session);
            }
        }
    }
}
