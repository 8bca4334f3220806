// Stand-in for the media3 ColorInfo, written from its callers.
/* A video format's colour info; c is the colour transfer (6 = PQ, 7 = HLG). */
package unnamed;

public final class cm {
    public final int c;

    public cm(int transfer) {
        this.c = transfer;
    }
}
