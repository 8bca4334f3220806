// Stand-in for the Room InvalidationTracker, written from its callers: the database, its tracker
// core (observer) for the given tables, and what runs after a refresh.
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeTracker {
    public final DatabaseCore database;
    public final ChangeHub observer;
    public final Function0 onRefreshEnd = () -> Unit.INSTANCE;

    public ChangeTracker(DatabaseCore database, Map shadowTables, Map viewTables, String... tables) {
        this.database = database;
        this.observer = new ChangeHub(database, tables);
    }
}
