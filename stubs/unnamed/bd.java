// Stand-in for the media3 audio output provider, written from its callers.
/* Built from gc: the context, capabilities helper and output configuration. */
package unnamed;

public final class bd {
    public final Object context;
    public final dy0 capabilities;
    public final rz0 config;

    public bd(gc builder) {
        this.context = builder.n;
        this.capabilities = builder.o;
        this.config = builder.p;
    }
}
