// Stand-in for the ID3 frame filter, written from its callers.
// Kind 2 accepts the iTunes internal frame that carries gapless playback data.
package unnamed;

public final class FramePredicate implements Filter {
    public final byte kind;

    public FramePredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object frame) {
        InternalFrame internal = (InternalFrame) frame;
        return "com.apple.iTunes".equals(internal.domain) && "iTunSMPB".equals(internal.description);
    }
}
