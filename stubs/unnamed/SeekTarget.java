// Stand-in for the extractor input read by a seeker, written from its callers.
// The extractor input as the Ogg/FLAC seeker names it.
package unnamed;

public interface SeekTarget extends ExtractorInput {
}
