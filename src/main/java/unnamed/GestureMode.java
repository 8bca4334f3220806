/*
 * What a drag on the player does, fixed by GestureController at the first move past the slop;
 * the ordinal picks the volume (1), brightness (2) or seek (3) action.
 */
package unnamed;

public enum GestureMode {
    NONE, VOLUME, BRIGHTNESS, HORIZONTAL
}
