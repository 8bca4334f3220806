// Stand-in for a playlist parser input, written from its callers.
// The playlist a parser is produced for.
package unnamed;

public class RequestInput {
}
