// Stand-in for merged library statics under a short name, written from their callers: null-safe
// equality (b), the lateinit access failure (H), a view model's coroutine scope (v), and two image
// decoding helpers: the packed target size of a decode (h) and a drawable as an image (d).
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class nn0 {
    private static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void H(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    // The scope lives as long as the view model: it is kept among the view model's closeables,
    // which cancel it when the view model is cleared. Work runs on the main thread (rs0, at once
    // when already there).
    public static CoroutineScope v(CloseableRegistry viewModel) {
        synchronized (viewModel) {
            AutoCloseable existing = viewModel.getCloseable(SCOPE_KEY);
            if (existing instanceof CoroutineScope) {
                return (CoroutineScope) existing;
            }
            ClosingScope scope = new ClosingScope(SupervisorKt.SupervisorJob(null).plus(rs0.a.q));
            viewModel.addCloseable(SCOPE_KEY, scope);
            return scope;
        }
    }

    // Width in the high 32 bits, height in the low 32: the requested size where it is given in
    // pixels, else the source's, each capped by the maximum size where that is given.
    public static long h(int srcWidth, int srcHeight, js1 size, Enum scale, js1 maxSize) {
        int width = px(size.a, srcWidth);
        int height = px(size.b, srcHeight);
        width = Math.min(width, px(maxSize.a, Integer.MAX_VALUE));
        height = Math.min(height, px(maxSize.b, Integer.MAX_VALUE));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    private static int px(Object dimension, int undefined) {
        return dimension instanceof dz ? ((dz) dimension).a : undefined;
    }

    public static RenderableImage d(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableImage(drawable);
    }

    static final class ClosingScope implements CoroutineScope, AutoCloseable {
        private final CoroutineContext context;

        ClosingScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
