// Stand-in for the media3 Assertions (precondition checks) and other merged statics, written from
// its callers.
/*
 * check/checkState: IllegalStateException when false (check(value): NullPointerException when
 * null); checkArgument: IllegalArgumentException;
 * checkElementsNotNull: NullPointerException naming the index. The merged statics: check(arity,
 * function) accepts a Kotlin function, plus() joins a job and a dispatcher into one coroutine
 * context, readFields() walks the records of a zip extra field, and
 * recordFailure() rethrows what a traced block threw.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaAssertions {
    public static void check(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void check(int arity, Object function) {
        if (function == null) {
            throw new NullPointerException("function of arity " + arity);
        }
    }

    public static void checkState(boolean state) {
        check(state);
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkElementsNotNull(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static CoroutineContext plus(CompletableJob job, CoroutineDispatcher dispatcher) {
        return job.plus(dispatcher);
    }

    /** Reads zip extra records (id, length, body) until size bytes are used, handing each to the callback. */
    public static void readFields(ZipSource source, int size, BinaryCallback callback) {
        long remaining = size;
        while (remaining != 0L) {
            if (remaining < 4L) {
                throw new java.io.UncheckedIOException(new java.io.IOException("bad zip: truncated header in extra field"));
            }
            int id = source.readShortLe() & 0xffff;
            long length = source.readShortLe() & 0xffffL;
            remaining -= 4L;
            if (remaining < length) {
                throw new java.io.UncheckedIOException(new java.io.IOException("bad zip: truncated value in extra field"));
            }
            callback.parseExtra(id, length);
            remaining -= length;
        }
    }

    public static void recordFailure(Object host, Throwable thrown) {
        throw MediaAssertions.<RuntimeException>sneaky(thrown);
    }

    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
