/*
 * Shares one RandomAccessFile among readers. openReader counts each reader under lock, while close
 * marks the object closed and closes the file at once only when openCount is zero. Direct file
 * calls synchronize on this object, separately from lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
	public RefCountedFile(RandomAccessFile file) {
		this.file = file;
	}

	public final StreamReader openReader(long startPosition) {
		ReentrantLock rl = lock;
		rl.lock();
		try {
			// Once closed, no new reader can be opened.
			if(closed) throw new IllegalStateException("closed");

			openCount++;
		} finally {
			rl.unlock();
		}

		return new StreamReader(this, startPosition);
	}

	@Override
	public final void close() {
		boolean shouldClose;

		ReentrantLock rl = lock;
		rl.lock();
		try {
			if(closed) return;
			closed = true;
			shouldClose = openCount == 0;
		} finally {
			rl.unlock();
		}

		if(shouldClose) {
			try {
				synchronized(this) {
					file.close();
				}
			} catch(IOException e) {
				// rethrow throws the IOException unchecked; its return type only lets this line
				// read as a throw.
				throw rethrow(e);
			}
		}
	}

	public final long size() throws IOException {
		ReentrantLock tmp = lock;
		tmp.lock();
		try {
			if(closed) {
				throw new IllegalStateException("closed");
			}
		} finally {
			tmp.unlock();
		}

		synchronized(this) {
			return file.length();
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

	public int openCount;

	public boolean closed;

	public final RandomAccessFile file;

	public final ReentrantLock lock = new ReentrantLock();
}
