// Stand-in for the kotlinx finishing state of a job (Finishing), written from its callers; m is the
// list of the job's completion nodes.
package unnamed;

public final class go0 {
    public final iq0 m = new iq0(0);
}
