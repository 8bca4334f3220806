// Stand-in for the byte sink type TextByteChannel extends, written from its callers.
package unnamed;

public interface ByteSink {
}
