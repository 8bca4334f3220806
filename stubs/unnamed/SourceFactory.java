// Stand-in for the media data source factory, written from its callers.
// A data source factory asked for a source of one data type.
package unnamed;

public interface SourceFactory {
    DataSource create(int dataType);
}
