// Stand-in for the ID3 comment frame, written from its callers.
// An ID3 comment frame: language, description and text.
package unnamed;

public final class DescribedFrame implements MetadataEntry {
    public final String language;
    public final String description;
    public final String text;

    public DescribedFrame(String language, String description, String text) {
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
