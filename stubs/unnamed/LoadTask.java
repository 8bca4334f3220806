// Stand-in for the image loader's URI value, written from its callers: what a request's data
// maps to (data is the URI or path text) and what fetchers are registered for.
package unnamed;

public final class LoadTask {
    public final String data;

    public LoadTask(String data) {
        this.data = data;
    }

    public final String asText() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadTask && ((LoadTask) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return data;
    }
}
