// Stand-in for the media data source factory, written from its callers.
// A data source factory: a() makes a new source for one request.
package unnamed;

public interface rs {
    ts a();
}
