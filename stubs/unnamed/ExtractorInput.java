// Stand-in for the extractor input, written from its callers.
// The input an extractor reads.
package unnamed;

public interface ExtractorInput {
}
