/*
 * The track kinds the audio/subtitle strip lets the user cycle through.
 */
package unnamed;

public enum TrackPickerType {
    AUDIO_TRACK, SUBTITLES
}
