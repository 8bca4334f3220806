// Stand-in for a per-chunk data source factory, written from its implementer (ErrorOutbox).
package unnamed;

public interface ItemListener {
    AppDataSource sourceFor(int index);
}
