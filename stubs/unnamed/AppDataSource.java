// Stand-in for the media data source, written from its callers.
// The data source that data source factories hand out.
package unnamed;

public interface AppDataSource extends DataSource {
}
