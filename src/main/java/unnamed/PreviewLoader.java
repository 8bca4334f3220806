/*
 * Loads the error screen's preview image saved under imageKey in the cache directory and shows it
 * in error_preview; an unreadable file hides the preview.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.renlevan.pawplay.R;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that reads the cached preview file once and either shows it or hides the preview
 * view.
 */
public final class PreviewLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    public final ErrorReporter reporter;
    public final String imageKey;

    public PreviewLoader(PlayerFragment fragment, ErrorReporter reporter, String imageKey, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.reporter = reporter;
        this.imageKey = imageKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with the same fragment, reporter and key, bound to the
        // new completion; the scope value is not kept.
        return new PreviewLoader(fragment, reporter, imageKey, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds that instance and runs its body at once with a Unit result.
        return ((PreviewLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here instead of loading the image.
        kotlin.ResultKt.throwOnFailure(result);
        PlayerOverlayController controls = fragment.controls;
        // Without the overlay there is no error screen to update, so the block ends.
        if (controls == null) {
            return Unit.INSTANCE;
        }
        ImageView image = (ImageView) controls.errorScreen.findViewById(R.id.error_preview);
        File file = new File(fragment.requireContext().getCacheDir(), imageKey);
        // A missing path or a directory skips decoding; decodeFile also gives null for data it
        // cannot decode, and both cases hide the preview.
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
