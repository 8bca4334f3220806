/*
 * A helper whose two fields mean different things depending on the constructor. As a codec
 * provider, state caches the MediaCodecInfo array loaded on first use, and built picks which codec
 * list is loaded. As a set builder, state is a SparseBooleanArray that addIndex and addAll fill
 * until build turns it into an IntSet. As an error callback, state is a PlayerOverlayController
 * and built is passed on when the poster is shown.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseBooleanArray;

import com.renlevan.pawplay.App;

import java.util.Collections;

public final class MediaCodecHelper implements CodecProvider, CodecFeatureChecker, ImageRequestListener {
    public boolean built;
    public Object state;

    public MediaCodecHelper(String str, boolean z) {
        this.built = z;
        this.state = str;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        MediaCodecInfo[] infos = (MediaCodecInfo[]) this.state;
        if (infos == null) {
            // built true asks MediaCodecList for all codecs (ALL_CODECS, 1) and false for regular
            // codecs only (REGULAR_CODECS, 0); the array is loaded once and shared with
            // getCodecCount.
            infos = new MediaCodecList(this.built ? 1 : 0).getCodecInfos();
            this.state = infos;
        }
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return infos[i];
    }

    @Override
    public final int getCodecCount() {
        MediaCodecInfo[] infos = (MediaCodecInfo[]) this.state;
        if (infos == null) {
            infos = new MediaCodecList(this.built ? 1 : 0).getCodecInfos();
            this.state = infos;
        }
        return infos.length;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    public final void addIndex(int i) {
        // Adding after build fails the precondition.
        MediaAssertions.check(!this.built);
        ((SparseBooleanArray) this.state).append(i, true);
    }

    public final void addAll(int... iArr) {
        for (int i : iArr) {
            addIndex(i);
        }
    }

    public final IntSet build() {
        MediaAssertions.check(!this.built);
        // build can run only once; a second call fails the precondition.
        this.built = true;
        return new IntSet((SparseBooleanArray) this.state);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    public final void addAll(IntSet intSet) {
        for (int i = 0; i < intSet.items.size(); i++) {
            addIndex(intSet.get(i));
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        PlayerOverlayController playerOverlayController = (PlayerOverlayController) this.state;
        Context context = playerOverlayController.videoPoster.getContext();
        Throwable cause = error.cause;
        Context applicationContext = context.getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        if (app != null) {
            ErrorReporter appScope = app.getAppScope();
            if (appScope != null) {
                // The report is sent only when the application is an App with an error reporter;
                // the poster fallback runs either way.
                appScope.submitReport("Artwork.player", "", cause);
            }
        }
        playerOverlayController.showPosterOrPlaceholder(this.built);
    }

    public MediaCodecHelper() {
    }

    public MediaCodecHelper(byte b) {
        switch (b) {
            case 3:
                // Code 3 creates an already-built instance whose state is a one-element list
                // holding null; every other code creates an empty set builder.
                this.built = true;
                this.state = Collections.singletonList(null);
                return;
            default:
                this.state = new SparseBooleanArray();
                return;
        }
    }
}
