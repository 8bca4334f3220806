// Stand-in for the image loader, written from its callers. enqueue loads a request's image on a
// worker thread and shows it in the request's target view; load does the same work on the
// calling thread and returns the result (ht, or ErrorInfo on failure). Data (Uri, File, path,
// resource id, URL string) becomes a LoadTask; http(s) goes through the registered network
// fetcher, file/content/android.resource through the content resolver. Images are decoded with
// BitmapFactory, sampled down to the requested size, turned upright by their EXIF orientation
// and kept in the memory cache. The loader trims its cache when the system runs low on memory.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import coil3.target.ImageViewTarget;

public final class CacheHandle implements PosterLoader {
    public final ImageLoaderOptions options;
    private final ExecutorService workers = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public CacheHandle(ImageLoaderOptions options) {
        this.options = options;
        options.application.registerComponentCallbacks(new MemoryTrimCallbacks(new ResourceCache(this)));
    }

    // The memory cache, or null when the loader has none.
    public final CacheSlot slot() {
        return options.memoryCacheLazy == null ? null : (CacheSlot) options.memoryCacheLazy.getValue();
    }

    @Override
    public final void enqueue(UpdateInfo2 request) {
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

    public final Object load(UpdateInfo2 request) {
        try {
            return new ht(decode(request), false);
        } catch (Throwable failure) {
            return new ErrorInfo(request, failure);
        }
    }

    private void deliver(UpdateInfo2 request, Object result, ViewTargetHolder holder) {
        if (holder != null) {
            if (holder.request != request) {
                return;
            }
            holder.job = null;
        }
        ImageRequestListener listener = request.listener instanceof ImageRequestListener
                ? (ImageRequestListener) request.listener : null;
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

    private RenderableImage decode(UpdateInfo2 request) throws IOException {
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
        byte[] bytes = readAll(open(task, request.a));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + task.data);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            // The largest power of two that keeps the image at least as large as the target.
            int sample = Integer.highestOneBit(Math.max(1, Math.min(bounds.outWidth / width, bounds.outHeight / height)));
            decode.inSampleSize = sample;
        }
        decode.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        if (bitmap == null) {
            throw new IOException("BitmapFactory returned a null bitmap for " + task.data);
        }
        bitmap = upright(bitmap, bytes);
        // Kept within the largest bitmap size the loader decodes (il0.b).
        bitmap = (Bitmap) new BitmapTransformer(new MaxSize(((dz) ((js1) il0.b.defaultValue).a).a), (byte) 3).apply(bitmap);
        BitmapImage image = new BitmapImage(bitmap);
        if (memory != null) {
            memory.set(key, image, Collections.emptyMap(), image.getSize());
        }
        return image;
    }

    // Applies the EXIF orientation (rotation and mirroring) of JPEG-like data.
    private static Bitmap upright(Bitmap bitmap, byte[] bytes) {
        int orientation;
        try {
            orientation = new ExifInterface(new ByteArrayInputStream(bytes))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.postScale(-1f, 1f); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180f); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.postScale(1f, -1f); break;
            case ExifInterface.ORIENTATION_TRANSPOSE: matrix.postRotate(90f); matrix.postScale(-1f, 1f); break;
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90f); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: matrix.postRotate(270f); matrix.postScale(-1f, 1f); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270f); break;
            default: return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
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

    private static byte[] readAll(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
