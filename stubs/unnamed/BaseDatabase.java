// Stand-in for the Room RoomDatabase the app database extends, written from its callers.
// DatabaseCore does the work.
package unnamed;

public abstract class BaseDatabase extends DatabaseCore {
}
