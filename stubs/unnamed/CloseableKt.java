// Stand-in for merged Kotlin helpers, written from their callers: closeFinally closes a stream
// after a use block (adding a close failure to the block's own failure), ensureActive throws when
// the coroutine's job is cancelled, and languageDisplayName names a language code (handed on to
// LanguageNamesKt.getDisplayName).
package unnamed;

import android.content.Context;
import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CloseableKt {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static String languageDisplayName(Context context, String code) {
        return LanguageNamesKt.getDisplayName(context, code);
    }
}
