/*
 * Kind of a container track as BoxReader reads it from the handler box.
 */
package unnamed;

public enum TrackType {
    UNKNOWN, VIDEO, AUDIO, SUBTITLE
}
