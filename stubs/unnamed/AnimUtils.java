// Stand-in for a merged statics holder (coroutine launch, dialog enter animations, image URI
// values, list mapping), written from its callers.
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AnimUtils {

    // launch(scope, context, block): starts block at once in a new job, child of the scope's job.
    public static dv1 launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return ua2.t(scope, context, block, defaults);
    }

    public static void animateDialog(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    public static void animateIn(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    public static void animateShow(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    public static void applySlideIn(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    public static void fade(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    public static void show(Dialog dialog, View anchor, long durationMs) {
        enter(dialog, anchor, durationMs);
    }

    // Fades the shown dialog's window in while it slides up by a twentieth of the anchor's height.
    private static void enter(Dialog dialog, View anchor, long durationMs) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View content = window.getDecorView();
        content.setAlpha(0f);
        content.setTranslationY(anchor.getHeight() / 20f);
        content.animate().alpha(1f).translationY(0f).setDuration(durationMs)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    public static LoadTask fromUrl(String url) {
        return new LoadTask(url);
    }

    public static LoadTask fromPath(String path) {
        return new LoadTask(path.startsWith("/") ? Uri.fromFile(new File(path)).toString() : path);
    }

    public static List mapList(List list, Function1 transform) {
        ArrayList result = new ArrayList(list.size());
        for (Object item : list) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
