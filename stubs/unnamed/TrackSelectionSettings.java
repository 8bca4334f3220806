// Stand-in for the media3 DefaultTrackSelector.Parameters as the UI names them, written from its callers.
/* The player's track selection parameters; see f12. */
package unnamed;

public class TrackSelectionSettings extends f12 {
    public TrackSelectionSettings(TrackSelectionSettingsBuilder builder) {
        super(builder);
    }
}
