/*
 * Base Source that passes reads, timeouts and closing straight to a wrapped Source; read stays
 * overridable so subclasses can observe or change the data.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    /**
     * Required to be non-null; the constructor throws NullPointerException otherwise.
     */
    public final Source delegate;

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    public ForwardingSource(Source delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void close() {
        try {
            // Any Throwable from the delegate, checked or not, goes through sneakyThrow and
            // propagates unchanged.
            delegate.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public long read(long byteCount, ByteQueue sink) {
        sink.getClass();
        return delegate.read(byteCount, sink);
    }

    @Override
    public final String toString() {
        // Prints the runtime subclass's simple name with the delegate in parentheses.
        StringBuilder append = new StringBuilder(getClass().getSimpleName()).append('(');
        append.append(delegate);
        append.append(')');
        return append.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
