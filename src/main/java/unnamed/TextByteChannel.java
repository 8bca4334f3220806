/*
 * A writable byte channel whose single-byte and UTF-8 writes return a TextByteChannel, so writes
 * can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface TextByteChannel extends ByteSink, WritableByteChannel {
    TextByteChannel writeByte(int i);

    TextByteChannel writeUtf8(String str);
}
