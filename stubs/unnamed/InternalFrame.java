// Stand-in for the ID3 internal frame, written from its callers.
// An ID3 internal (----) frame: domain, description and text.
package unnamed;

public final class InternalFrame implements MetadataEntry {
    public final String domain;
    public final String description;
    public final String text;

    public InternalFrame(String domain, String description, String text) {
        this.domain = domain;
        this.description = description;
        this.text = text;
    }
}
