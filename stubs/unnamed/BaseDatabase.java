// Stand-in for the Room RoomDatabase as the app's database class extends it, written from its
// callers; DatabaseCore does the work.
package unnamed;

public abstract class BaseDatabase extends DatabaseCore {
}
