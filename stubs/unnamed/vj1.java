// Stand-in for the DASH representation, written from its callers.
// A representation of an adaptation set: its format m.
package unnamed;

public abstract class vj1 {
    public qa0 m;
}
