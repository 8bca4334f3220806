// Stand-in for the material ShapePath arc shadow operation, written from its callers.
/*
 * A recorded turn of the path: the arc it sweeps.
 */
package unnamed;

public final class ArcCommand {
    public final ArcShape arc;

    public ArcCommand(ArcShape arc) {
        this.arc = arc;
    }
}
