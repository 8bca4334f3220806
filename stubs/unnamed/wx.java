// Stand-in for the media3 DefaultTrackSelector.Parameters, written from its callers.
/* The selector's parameters: f12's plus the tunneling and fallback switches of the builder. */
package unnamed;

public final class wx extends TrackSelectionSettings {
    public final int C;
    public final boolean O;
    public final boolean P;
    public final boolean Q;
    public final boolean R;

    public wx(TrackSelectionSettingsBuilder builder) {
        super(builder);
        this.C = builder.C;
        this.O = builder.O;
        this.P = builder.P;
        this.Q = builder.Q;
        this.R = builder.R;
    }
}
