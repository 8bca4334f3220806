// Stand-in for the Room driver over a SupportSQLiteOpenHelper, written from its callers: m holds
// the helper (as its n), n is the database name asked for; ReportScheduler kind 16 opens a
// connection (vx1) after checking the name.
package unnamed;

public final class e81 {
    public final tr1 m;
    public final String n;

    public e81(tr1 holder, String name) {
        this.m = holder;
        this.n = name;
    }
}
