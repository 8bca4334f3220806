/*
 * Implements metadata lookup and file moves on top of java.nio.file. getMetadata reads basic
 * attributes without following symlinks and maps them into FileMetadata. moveFile renames
 * atomically, replacing any existing target. Checked exceptions from both are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {
    @Override
    public final FileMetadata getMetadata(FileHandle fileHandle) {
        try {
            Path path = Paths.get(fileHandle.file.path(), new String[0]);
            BasicFileAttributes readAttributes;
            try {
                // Any FileSystemException, including a missing file, yields null rather than an
                // exception; other IOExceptions are rethrown.
                readAttributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }
            // For a symlink, the target path is read and stored as a handle, while the size and
            // times describe the link itself because links are not followed.
            Path symbolicLink = readAttributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();
            FileHandle handle = symbolicLink != null ? FilePathUtils.toHandle(symbolicLink.toString()) : null;
            Long valueOf = Long.valueOf(readAttributes.size());
            FileTime creationTime = readAttributes.creationTime();
            Long fileTimeToMillis = creationTime != null ? fileTimeToMillis(creationTime) : null;
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long fileTimeToMillis2 = lastModifiedTime != null ? fileTimeToMillis(lastModifiedTime) : null;
            FileTime lastAccessTime = readAttributes.lastAccessTime();
            return new FileMetadata(isRegularFile, isDirectory, handle, valueOf, fileTimeToMillis, fileTimeToMillis2, lastAccessTime != null ? fileTimeToMillis(lastAccessTime) : null);
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that this
            // path cannot fall through.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public final void moveFile(FileHandle fileHandle, FileHandle fileHandle2) {
        try {
            try {
                Files.move(Paths.get(fileHandle.file.path(), new String[0]), Paths.get(fileHandle2.file.path(), new String[0]), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source or target directory surfaces as FileNotFoundException with the
                // same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // If an option is unsupported, the method throws an IOException without moving
                // anything.
                ThrowHelpers.throwIoException("atomic move not supported");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Long fileTimeToMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        // A time of exactly 0 ms is treated as absent and mapped to null.
        if (millis != 0) {
            return Long.valueOf(millis);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
