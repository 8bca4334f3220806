// Stand-in for the registry of writers that a report stream is handed to, written from its
// callers: registerWriter keeps the stream with the channel its writer answers on.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WriterRegistry {
    public final List<Object[]> writers = new ArrayList<>();

    public Object registerWriter(ReportStream stream, MessageChannel<?> channel) {
        synchronized (writers) {
            writers.add(new Object[]{stream, channel});
        }
        return kotlin.Unit.INSTANCE;
    }
}
