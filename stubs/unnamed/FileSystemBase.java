// Stand-in for the file system base, written from its callers.
// What a file system offers its callers: metadata of a path and moving a file.
package unnamed;

public abstract class FileSystemBase extends p80 {
    public abstract FileMetadata getMetadata(FileHandle fileHandle);

    public abstract void moveFile(FileHandle source, FileHandle target);
}
