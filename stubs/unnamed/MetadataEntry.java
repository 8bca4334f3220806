// Stand-in for a metadata entry, written from its callers.
// One entry of media metadata.
package unnamed;

public interface MetadataEntry {
}
