// Stand-in for the image loader, written from its callers. enqueue loads a request's image on a
// worker thread and shows it in the request's target view; load does the same work on the
// calling thread and returns the result (ht, or ErrorInfo on failure). Data (Uri, File, path,
// resource id, URL string) becomes a LoadTask; http(s) goes through the registered network
// fetcher, file/content/android.resource through the content resolver. Images are decoded by the
// app's SyncRepository (two decodes at a time), sampled down to the requested size, turned upright
// by their EXIF orientation, and kept in the memory cache. The loader trims its cache when the system runs low on memory.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import coil3.target.ImageViewTarget;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class CacheHandle implements PosterLoader {
    public final ImageLoaderOptions options;
    /**
     * Every load runs on these two daemon threads, and the result is posted to the main looper.
     * Coil instead runs requests as coroutines on its own dispatchers.
     */
    private final ExecutorService workers = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Semaphore limit = SemaphoreKt.Semaphore(2, 0);
    private final qp1 permits = new qp1() {
        @Override
        public Object acquire(Continuation<? super Unit> continuation) {
            return limit.acquire(continuation);
        }

        @Override
        public boolean tryAcquire() {
            return limit.tryAcquire();
        }

        @Override
        public void release() {
            limit.release();
        }

        @Override
        public int getAvailablePermits() {
            return limit.getAvailablePermits();
        }
    };

    public CacheHandle(ImageLoaderOptions options) {
        this.options = options;
        options.application.registerComponentCallbacks(new MemoryTrimCallbacks(new ResourceCache(this)));
    }

    // The memory cache, or null when the loader has none.
    public final CacheSlot slot() {
        return options.memoryCacheLazy == null ? null : (CacheSlot) options.memoryCacheLazy.getValue();
    }

    /**
     * Nothing is returned here, whereas Coil's enqueue returns a Disposable for the request.
     */
    @Override
    public final void enqueue(ImageRequest request) {
        ViewTargetHolder holder = request.c instanceof ViewTarget
                ? MathUtil.holderOf(((ViewTarget) request.c).getView()) : null;
        if (holder != null) {
            holder.dispose();
            holder.request = request;
        }
        Future job = workers.submit(() -> {
            Object result = load(request);
            main.post(() -> deliver(request, result, holder));
        });
        if (holder != null) {
            holder.job = job;
        }
    }

    public final Object load(ImageRequest request) {
        try {
            return new ht(decode(request), false);
        } catch (Throwable failure) {
            return new ErrorInfo(request, failure);
        }
    }

    private void deliver(ImageRequest request, Object result, ViewTargetHolder holder) {
        if (holder != null) {
            if (holder.request != request) {
                return;
            }
            holder.job = null;
        }
        ImageRequestListener listener = request.listener instanceof ImageRequestListener
                ? (ImageRequestListener) request.listener : null;
        // A failure reaches only the listener. Unlike Coil, no placeholder or error drawable is
        // ever set on the target.
        if (result instanceof ErrorInfo) {
            if (listener != null) {
                listener.onError((ErrorInfo) result);
            }
            return;
        }
        ht decoded = (ht) result;
        if (request.c instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget) request.c).getView();
            view.setImageDrawable(drawableOf(view.getContext(), decoded.a));
            Object fade = options.defaults.extras.get(NetworkConnectionCallback.memory);
            if (fade instanceof MemoryStore && ((MemoryStore) fade).durationMs > 0) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(((MemoryStore) fade).durationMs).start();
            }
        }
        if (listener != null) {
            listener.onSuccess(request, decoded);
        }
    }

    private static Drawable drawableOf(Context context, RenderableImage image) {
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(context.getResources(), ((BitmapImage) image).bitmap);
        }
        return ((DrawableImage) image).drawable;
    }

    private RenderableImage decode(ImageRequest request) throws IOException, InterruptedException {
        LoadTask task = map(request.b, request.a);
        if (task == null) {
            throw new FileNotFoundException("No image data: " + request.b);
        }
        int width = 0;
        int height = 0;
        if (request.sizeResolver instanceof StaticSizeResolver) {
            js1 size = ((StaticSizeResolver) request.sizeResolver).size;
            width = size.a instanceof dz ? ((dz) size.a).a : 0;
            height = size.b instanceof dz ? ((dz) size.b).a : 0;
        } else if (request.c instanceof ViewTarget) {
            // The view's size is read at once on the worker thread, so a view not yet laid out
            // gives 0 and the decode is not sampled down. Coil waits for the view to be measured.
            View view = ((ViewTarget) request.c).getView();
            width = view.getWidth();
            height = view.getHeight();
        }
        CacheKey key = new CacheKey(width, height, task.data, null);
        CacheSlot slot = slot();
        hh1 memory = slot instanceof hh1 ? (hh1) slot : null;
        RenderableImage cached = memory != null ? memory.get(key) : null;
        if (cached != null) {
            return cached;
        }
        // The source is opened afresh on every memory-cache miss. There is no disk cache here,
        // unlike Coil, which keeps fetched network images on disk.
        InputStream stream = open(task, request.a);
        js1 size = new js1(width > 0 ? new dz(width) : ZeroDimension.INSTANCE, height > 0 ? new dz(height) : ZeroDimension.INSTANCE);
        a71 decodeOptions = new a71(request.a, size, ImageScaleType.FILL, be1.INEXACT, Collections.emptyMap());
        SyncRepository decoder = new SyncRepository(() -> new qg1(stream), decodeOptions, permits, new g60() {
        });
        Bitmap bitmap = ((BitmapImage) BuildersKt.<ht>runBlocking(d30.m, (scope, continuation) -> decoder.a(continuation)).a).bitmap;
        // Kept within the largest bitmap size the loader decodes (il0.b).
        bitmap = (Bitmap) new BitmapTransformer(new MaxSize(((dz) ((js1) il0.b.defaultValue).a).a), (byte) 3).apply(bitmap);
        BitmapImage image = new BitmapImage(bitmap);
        if (memory != null) {
            memory.set(key, image, Collections.emptyMap(), image.getSize());
        }
        return image;
    }

    private static LoadTask map(Object data, Context context) {
        if (data instanceof LoadTask) {
            return (LoadTask) data;
        }
        byte kind = data instanceof Uri ? (byte) 0 : data instanceof File ? (byte) 1
                : data instanceof Number ? (byte) 3 : data instanceof String ? (byte) 4 : (byte) -1;
        if (kind < 0) {
            return null;
        }
        return new SourceLoader(kind).load(data, new LoadContext(context));
    }

    private InputStream open(LoadTask task, Context context) throws IOException {
        Uri uri = Uri.parse(task.data);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            for (Object entry : options.componentRegistry.fetcherFactories) {
                ErrorLogCleaner registration = (ErrorLogCleaner) entry;
                if (registration.handles(task)) {
                    return registration.provider.client().open(task.data);
                }
            }
            throw new IOException("No network fetcher for " + task.data);
        }
        if (scheme == null) {
            return new java.io.FileInputStream(task.data);
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException(task.data);
        }
        return stream;
    }
}
