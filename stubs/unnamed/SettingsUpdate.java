// Stand-in for the Room transaction scope handed to transaction blocks, written from its callers:
// SQL run inside the open transaction.
package unnamed;

public interface SettingsUpdate {
    void execSQL(String sql, Object[] args);
}
