// Stand-in for the HTTP task, written from its callers.
// A named task of a queue; a() runs it once and returns the delay until the next run (-1 none).
package unnamed;

public abstract class qy1 {
    public final String a;
    public ty1 c;

    public qy1(String name) {
        this.a = name;
    }

    public abstract long a();
}
