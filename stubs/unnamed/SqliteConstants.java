// Stand-in for the SupportSQLite constants, written from their callers.
package unnamed;

public final class SqliteConstants {
    // No size limit is set on database files.
    public static final int DEFAULT_MAX_FILE_SIZE_BYTE = Integer.MAX_VALUE;
}
