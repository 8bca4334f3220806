/*
 * Routes an extractor's tracks to per-track proxies and binds each proxy to a sink from the
 * current output provider. Call initialize first: its first call registers this object as the
 * extractor's output. After that, track() creates a proxy the first time each id appears, and
 * endTracks() fixes the format list, after which new ids are refused. Later initialize calls seek
 * the extractor and rebind every existing proxy.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Objects;

public final class TrackOutputManager implements ExtractorOutput {

    public static final DecoderInput dummyOutput = new DecoderInput();

    public final MediaExtractor extractor;
    public final int defaultTrackType;
    public final EncodedFrame defaultFormat;
    /**
     * Keyed by extractor track id; a proxy lives until this object is discarded, so it survives
     * every rebind.
     */
    public final SparseArray<TrackOutputProxy> trackOutputs;

    public boolean initialized;
    /**
     * Holds the stream end position passed to initialize and is copied into each new proxy's
     * cutoffTimeUs.
     */
    public long sampleOffset;
    public OutputProvider extractorOutput;
    public SeekMap seekMap;
    public EncodedFrame[] trackFormats;

    public TrackOutputManager(
            MediaExtractor extractor,
            int defaultTrackType,
            EncodedFrame defaultFormat
    ) {
        this.extractor = extractor;
        this.defaultTrackType = defaultTrackType;
        this.defaultFormat = defaultFormat;
        this.trackOutputs = new SparseArray<>();
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    /**
     * Unwraps a SeekWrapper to get its inner table; any other seek map, or none, gives null.
     */
    public final TableSeekMap getSeekableMap() {
        SeekMap seekMap = this.seekMap;
        if (seekMap instanceof TableSeekMap extractorSeekMap) {
            return extractorSeekMap;
        } else if (seekMap instanceof SeekWrapper
                wrapper) {
            return wrapper.seekMap;
        }
        return null;
    }

    public final void initialize(OutputProvider extractorOutput,
                           long startTimeUs,
                           long streamEndPositionUs) {
        this.extractorOutput = extractorOutput;
        sampleOffset = streamEndPositionUs;
        if (!initialized) {
            extractor.setOutput(this);
            // -9223372036854775807L marks a missing start time: on the first call it skips the
            // seek, and on later calls it seeks to 0.
            if (startTimeUs != -9223372036854775807L) {
                extractor.seek(0L, startTimeUs);
            }
            initialized = true;
        } else {
            extractor.seek(
                    0L, startTimeUs == -9223372036854775807L ? 0 : startTimeUs);
            for (int i = 0; i < trackOutputs.size(); i++) {
                TrackOutputProxy trackOutput = trackOutputs.valueAt(i);
                // Rebind every known track to the new output provider
                if (extractorOutput == null) {
                    // With no provider, samples go to the proxy's discard sink, so the extractor
                    // can keep running with nowhere to send data.
                    trackOutput.delegate = trackOutput.nullOutput;
                } else {
                    trackOutput.cutoffTimeUs = streamEndPositionUs;
                    TrackOutput output = trackOutput.delegate = extractorOutput.getTrackOutput(trackOutput.trackType);
                    EncodedFrame format = trackOutput.format;
                    if (format != null) {
                        // The sink gets the known format again so it can decode without waiting
                        // for the extractor to send it.
                        output.setFormat(format);
                    }
                }
            }
        }
    }

    @Override
    public final void endTracks() {
        EncodedFrame[] trackFormats = new EncodedFrame[trackOutputs.size()];
        for (int trackIndex = 0; trackIndex < trackOutputs.size(); ++trackIndex) {
            // Throws if any track has no format yet, so call this only after every track has
            // reported one.
            trackFormats[trackIndex] = Objects.requireNonNull(trackOutputs.valueAt(trackIndex).format);
        }
        this.trackFormats = trackFormats;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        TrackOutputProxy trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            // New track ids after endTracks() fail this check, because trackFormats would no
            // longer match the list of proxies.
            MediaAssertions.checkState(trackFormats == null);
            trackOutput =
                    new TrackOutputProxy(
                            id, type, type == defaultTrackType ? defaultFormat : null);
            OutputProvider extractorOutput = this.extractorOutput;
            long sampleOffset = this.sampleOffset;
            if (extractorOutput == null) {
                trackOutput.delegate = trackOutput.nullOutput;
            } else {
                trackOutput.cutoffTimeUs = sampleOffset;
                TrackOutput output = trackOutput.delegate = extractorOutput.getTrackOutput(type);
                EncodedFrame format = trackOutput.format;
                if (format != null) {
                    output.setFormat(format);
                }
            }
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }

}
