/*
 * Names a track type for the debug log.
 */
package unnamed;

public final class ResultsKt {
    /**
     * Maps the track type constants -1 through 6 to fixed lowercase names; any other value, such
     * as 7, falls to the default and comes back as "unknown(7)", so the raw number still reaches
     * the log.
     */
    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case -1:
                return "none";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera_motion";
            default:
                return "unknown(" + trackType + ")";
        }
    }
}
