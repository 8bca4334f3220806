// Stand-in for a file path, written from its callers.
// A file path; file.path() is its text.
package unnamed;

public final class FileHandle {
    public final PathText file;

    public FileHandle(String path) {
        this.file = new PathText(path);
    }

    // The text of a path.
    public static final class PathText {
        public final String text;

        public PathText(String text) {
            this.text = text;
        }

        public final String path() {
            return text;
        }
    }
}
