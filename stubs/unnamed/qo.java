// Stand-in for merged library statics, written from their callers.
// K runs a database block (Room's performSuspending: read-only or in a transaction) and gives its
// result; o is the coroutine runtime's "claimed" marker.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class qo {
    public static final Object o = new Object();

    @SuppressWarnings("unchecked")
    public static <T> T K(DatabaseCore db, boolean readOnly, boolean inTransaction, Function1 block) {
        return (T) DatabaseTransactionRunner.run((BaseDatabase) db, readOnly, inTransaction, block);
    }
}
