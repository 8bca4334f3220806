/*
 * One-argument lambdas picked by kind: 2 maps an index of the pending-events array to its event
 * object (PlaybackSnapshotSelector); 7 observes the player view model's end-of-playback flag for
 * PlayerActivity: when it turns true the activity records a completion and, when it was asked to
 * return a result, finishes; 8 is PlayerController's event sink for the debug logger, which
 * writes each event line to the log; 9 shows the player view model's error on the error screen,
 * as audio only when it is the video decoder error (mutableVideoError).
 */
package unnamed;

import com.renlevan.pawplay.ui.PlayerActivity;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.functions.Function1;

public final class EventSequence implements Function1 {
    public final Object owner;
    public final byte kind;

    public EventSequence(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            try {
                return ((JSONArray) owner).getJSONObject(((Number) value).intValue());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        if (kind == 8) {
            android.util.Log.d("PlaybackDebug", (String) value);
        } else if (kind == 9) {
            PlayerFragment fragment = (PlayerFragment) owner;
            if (value != null && fragment.controls != null) {
                fragment.controls.showError((PlaybackError) value, value == fragment.getPlayerViewModel().mutableVideoError.d());
            }
        } else if (Boolean.TRUE.equals(value)) {
            PlayerActivity activity = (PlayerActivity) owner;
            activity.completed = true;
            if (activity.returnResult) {
                activity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
