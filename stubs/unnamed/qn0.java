// Stand-in for the owner of an invalidation check, written from its callers: a is the state
// ReportScheduler kind 13 reads.
package unnamed;

public final class qn0 {
    public final gl1 a;

    public qn0(gl1 state) {
        this.a = state;
    }
}
