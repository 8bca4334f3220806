/*
 * Phase of a playback session for its statistics: time in PLAYING adds to played_ms, time in
 * REBUFFERING to the rebuffer totals; WAITING and FAILED count nothing.
 */
package unnamed;

public enum LoadState {
    WAITING, PLAYING, REBUFFERING, FAILED
}
