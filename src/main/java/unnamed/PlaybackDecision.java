/*
 * An immutable record of a timestamp, an allowed flag, a buffered amount in milliseconds and a
 * rebuffering flag. Equality compares all four fields, and the hash combines the same four, so
 * equal records always hash alike.
 */
package unnamed;

public final class PlaybackDecision {
    public final long at;
    public final boolean allowed;
    public final long bufferedMs;
    public final boolean rebuffering;

    /**
     * bufferedMs comes before allowed in the parameters, unlike the field order.
     */
    public PlaybackDecision(long at, long bufferedMs, boolean allowed, boolean rebuffering) {
        this.at = at;
        this.allowed = allowed;
        this.bufferedMs = bufferedMs;
        this.rebuffering = rebuffering;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackDecision)) {
            return false;
        }
        PlaybackDecision playbackDecision = (PlaybackDecision) obj;
        if (this.at != playbackDecision.at || this.allowed != playbackDecision.allowed || this.bufferedMs != playbackDecision.bufferedMs || this.rebuffering != playbackDecision.rebuffering) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long atValue = this.at;
        // This is the Long.hashCode and Boolean.hashCode mixing (1231 for true, 1237 for false),
        // folded together with the multiplier 31.
        int partial = (((int) ((atValue >>> 32) ^ atValue)) * 31) + (this.allowed ? 1231 : 1237);
        long bufferedValue = this.bufferedMs;
        int hash = (((partial * 31) + ((int) (bufferedValue ^ (bufferedValue >>> 32)))) * 31) + (this.rebuffering ? 1231 : 1237);
        return hash;
    }

    @Override
    public final String toString() {
        return "Decision(at=" + this.at + ", allowed=" + this.allowed + ", bufferedMs=" + this.bufferedMs + ", rebuffering=" + this.rebuffering + ")";
    }
}
