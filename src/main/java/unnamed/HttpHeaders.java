/*
 * Static helpers: describe gives the text shown for an audio or subtitle track (its label, else
 * its language's name, else its number; "Off" for the off entry); handleUncaught hands an
 * exception no coroutine handled to the context's exception handler.
 */
package unnamed;

import android.content.Context;

import com.renlevan.pawplay.R;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class HttpHeaders {
    public static String describe(AudioTrack track, Context context) {
        if (track.isOff) {
            return context.getString(R.string.track_off);
        }
        if (track.label != null && !track.label.trim().isEmpty()) {
            return track.label;
        }
        String language = track.format != null ? track.format.d : null;
        if (language != null && !language.isEmpty() && !"und".equals(language)) {
            return Locale.forLanguageTag(language).getDisplayName();
        }
        return "#" + track.number;
    }

    public static void handleUncaught(CoroutineContext context, Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }
}
