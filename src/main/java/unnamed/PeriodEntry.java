/*
 * Holds a track set with its start time and duration; subclasses supply copy, and getTrackGroup
 * ignores the timeline unless overridden.
 */
package unnamed;

public abstract class PeriodEntry {


	public TrackSet getTrackGroup(TimelineSnapshot timeline) {
		return trackGroup;
	}

	public final long startTimeUs;
	public final long durationUs;
	public final TrackSet trackGroup;

	public abstract PeriodEntry copy();

	public PeriodEntry(TrackSet trackGroup, long startTimeUs, long durationUs) {
		this.trackGroup = trackGroup;
		this.startTimeUs = startTimeUs;
		this.durationUs = durationUs;
	}
}
