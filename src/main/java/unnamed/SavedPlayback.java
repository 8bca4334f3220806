/*
 * What the view model keeps while the track panel is open or an item is left: the media URL (also
 * read as mediaUrl), its playback info, the player's track selection parameters and the track
 * kinds chosen by the user, so that they can be put back.
 */
package unnamed;

import java.util.Set;

public final class SavedPlayback {
    public final String url;
    public final String mediaUrl;
    public final PlaybackInfo playbackInfo;
    public final f12 trackParameters;
    public final Set selectedTrackTypes;

    public SavedPlayback(String url, PlaybackInfo playbackInfo, f12 trackParameters, Set selectedTrackTypes) {
        this.url = url;
        this.mediaUrl = url;
        this.playbackInfo = playbackInfo;
        this.trackParameters = trackParameters;
        this.selectedTrackTypes = selectedTrackTypes;
    }
}
