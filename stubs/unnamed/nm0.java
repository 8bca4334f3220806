// Stand-in for the kotlinx job state marker of a job that is not complete yet (Incomplete),
// written from its callers.
package unnamed;

public interface nm0 {
    nm0 ACTIVE = new nm0() {
    };
}
