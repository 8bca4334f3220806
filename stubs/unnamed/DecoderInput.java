// Stand-in for the extractor position holder, written from its callers.
// Where an extractor asks its caller to continue reading from.
package unnamed;

public final class DecoderInput {
}
