// Stand-in for the DASH representation, written from its callers.
// A representation of an adaptation set as the quality list iterates it: its format m.
package unnamed;

public class xj1 extends vj1 {
    public xj1(qa0 format) {
        this.m = format;
    }
}
