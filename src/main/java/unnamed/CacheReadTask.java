/*
 * Reads the state of the audio and video renderers for the debug logger off the player thread and
 * logs it back on the logger's handler, unless the followed item has changed meanwhile.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Pair;

public final class CacheReadTask implements Runnable {
    public final ArrayList renderers;
    public final PlaybackDebugLogger logger;
    public final long startMs;
    public final Playlist playlist;

    public CacheReadTask(ArrayList renderers, PlaybackDebugLogger logger, long startMs, Playlist playlist) {
        this.renderers = renderers;
        this.logger = logger;
        this.startMs = startMs;
        this.playlist = playlist;
    }

    @Override
    public final void run() {
        StringBuilder text = new StringBuilder("renderer_snapshot");
        for (Object element : renderers) {
            Pair pair = (Pair) element;
            Renderer renderer = (Renderer) pair.getSecond();
            text.append(' ').append(pair.getFirst()).append(':').append(ResultsKt.trackTypeName(renderer.trackType))
                    .append(':').append(renderer.getClass().getSimpleName());
        }
        String line = text.toString();
        logger.handler.post(new Logged(logger, startMs, playlist, line));
    }

    /** Adds the snapshot line on the logger's thread while the same item is followed. */
    public static final class Logged implements Runnable {
        public final PlaybackDebugLogger logger;
        public final long startMs;
        public final Playlist playlist;
        public final String line;

        public Logged(PlaybackDebugLogger logger, long startMs, Playlist playlist, String line) {
            this.logger = logger;
            this.startMs = startMs;
            this.playlist = playlist;
            this.line = line;
        }

        @Override
        public final void run() {
            if (logger.startTimeMs == startMs && logger.currentPeriod == playlist) {
                logger.addEvent(SystemClock.elapsedRealtime(), line);
            }
        }
    }
}
