/*
 * Stream type of a media item, from its MIME type or URI scheme, as PlayerController reports it.
 */
package unnamed;

public enum StreamType {
    HLS, DASH, SMOOTH_STREAMING, RTSP, FILE, UNKNOWN
}
