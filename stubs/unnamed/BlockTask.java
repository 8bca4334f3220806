// Stand-in for the Room suspend blocks run on its coroutine scope, written from their callers.
// Kind 14 refreshes the invalidation tracker: reads the change log, clears the pending flag and
// runs the tracker's after-refresh step (a closed or vanished database is only logged).
package unnamed;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockTask implements od0 {
    public final ChangeHub hub;
    public final Function0 onEnd;
    public final byte kind;

    public BlockTask(ChangeHub hub, Function0 onEnd, Object completion, byte kind) {
        this.hub = hub;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        try {
            this.hub.changedKeys();
        } catch (IllegalStateException | SQLiteException e) {
            // The database was closed or went away meanwhile: nothing to refresh.
            Log.w("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            this.hub.pendingRefresh.set(false);
        }
        this.onEnd.invoke();
        return Unit.INSTANCE;
    }
}
