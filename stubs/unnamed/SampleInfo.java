// Stand-in for the sample crypto data, written from its callers.
// Encryption data passed with a sample's metadata.
package unnamed;

public final class SampleInfo {
}
