/*
 * Writes one saved-playback row (video_settings, keyed by URL) through the settings DAO; run by
 * SettingsSaver on the database dispatcher.
 */
package unnamed;

import com.renlevan.pawplay.data.AppDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that saves one PlaybackInfo through the database's settings DAO and returns Unit.
 * create copies the captured holder and info into a fresh instance, and invoke builds one and runs
 * it at once.
 */
public final class SettingsSaveTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrefsHolder prefs;
    public final PlaybackInfo info;

    public SettingsSaveTask(PrefsHolder prefs, PlaybackInfo info, Continuation completion) {
        super(2, completion);
        this.prefs = prefs;
        this.info = info;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsSaveTask(prefs, info, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsSaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, so the save runs only on success. The DAO's
        // INSERT OR REPLACE makes a later save for the same URL overwrite the row.
        kotlin.ResultKt.throwOnFailure(result);
        ((AppDatabase) prefs.database).settingsDao().save(info);
        return Unit.INSTANCE;
    }
}
