// Stand-in for the media3 Player interface, written from its callers.
/* What a listener's onEvents (Q) can ask the player: q() has a next item, x() has a previous one. */
package unnamed;

public interface ja1 {
    boolean q();

    boolean x();
}
