// Stand-in for the media3 Assertions (and one merged okio static), written from its callers.
/*
 * v checks a state, u a state with a message, q that an argument is not null. S is okio's
 * openZip(zipPath, fileSystem, predicate): the zip opened as a file system.
 */
package unnamed;

public final class v22 {
    public static void v(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void u(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object q(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Opens the zip at zipPath as a read-only file system over fileSystem; predicate picks its entries. */
    public static p80 S(Object zipPath, Object fileSystem, Object predicate) {
        try {
            return new ZipFileSystem(new java.util.zip.ZipFile(zipPath.toString()), fileSystem, predicate);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static final class ZipFileSystem extends p80 {
        public final java.util.zip.ZipFile zip;
        public final Object fileSystem;
        public final Object predicate;

        ZipFileSystem(java.util.zip.ZipFile zip, Object fileSystem, Object predicate) {
            this.zip = zip;
            this.fileSystem = fileSystem;
            this.predicate = predicate;
        }
    }
}
