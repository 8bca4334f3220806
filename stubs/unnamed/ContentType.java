// Stand-in for the HTTP media type, written from its callers.
// A media type attached to a request body: its text and its parameters as a flat
// name/value list.
package unnamed;

public final class ContentType {
    public final String text;
    public final String[] parameters;

    public ContentType(String text, String[] parameters) {
        this.text = text;
        this.parameters = parameters;
    }

    @Override
    public final String toString() {
        return text;
    }
}
