// Stand-in for the media data source factory, written from its callers.
// A data source factory under the names its callers use; each implementer writes one of them and
// the others hand on to it.
package unnamed;

public interface CacheFactory extends rs {
    default UpstreamSource create() {
        return createDataSource();
    }

    default DataSource createDataSource() {
        return createSource();
    }

    default AppDataSource createSource() {
        return DataSourceWrapper.wrap(a());
    }

    @Override
    default ts a() {
        return create();
    }
}
