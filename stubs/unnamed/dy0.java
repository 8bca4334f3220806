// Stand-in for the media3 AnalyticsListener.Events and the audio capabilities helper, written from its callers.
/*
 * The FlagSet constructor makes the events of an analytics onEvents call (flags). The context
 * constructor makes the audio helper an audio output provider builder keeps (context).
 */
package unnamed;

import android.content.Context;

public final class dy0 extends TrackHolder {
    public final Context context;

    public dy0(FlagSet flags) {
        this.flags = flags;
        this.context = null;
    }

    public dy0(Context context) {
        this.context = context;
    }
}
