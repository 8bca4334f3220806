// Stand-in for a playlist parser config, written from its callers.
// The previous playlist a parser may build on.
package unnamed;

public class RequestConfig {
}
