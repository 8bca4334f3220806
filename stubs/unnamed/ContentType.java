// Stand-in for the HTTP media type, written from its callers.
// A media type (type/subtype; parameters) attached to a request body.
package unnamed;

public final class ContentType {
    public final String text;

    public ContentType(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return text;
    }
}
