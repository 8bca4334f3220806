/*
 * The track kinds the audio/subtitle strip lets the user cycle through.
 */
package unnamed;

public enum TrackType2 {
    AUDIO_TRACK, SUBTITLES
}
