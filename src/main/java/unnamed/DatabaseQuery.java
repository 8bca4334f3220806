/*
 * Two small jobs picked by the constructor: the update download's progress sink (kind 10), which
 * publishes each percent to the UpdateChecker's download progress on the main thread; and the
 * settings-save block (kind 0) that DatabaseTransactionRunner runs inside a transaction to store
 * one video's playback record through the settings DAO.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements ProgressSink, Function1 {
    public final byte kind;
    public final Object target;
    public final Object value;

    public DatabaseQuery(UpdateChecker checker, byte kind) {
        this.kind = kind;
        this.target = checker;
        this.value = null;
    }

    public DatabaseQuery(SettingsDao dao, PlaybackInfo playback) {
        this.kind = 0;
        this.target = dao;
        this.value = playback;
    }

    @Override
    public final void onProgress(int percent) {
        LiveState progress = ((UpdateChecker) target).getAttempts();
        new Handler(Looper.getMainLooper()).post(() -> progress.setValue(percent));
    }

    @Override
    public final Object invoke(Object database) {
        ((SettingsDao) target).save((PlaybackInfo) value);
        return Unit.INSTANCE;
    }
}
