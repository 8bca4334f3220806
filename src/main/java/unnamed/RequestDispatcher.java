/*
 * Runs a request state with its options and reports to the completion callback (the dispatch
 * step of ApkDownloadContinuation mode 1).
 */
package unnamed;

public interface RequestDispatcher {
    void dispatch(RequestState state, RequestOptions options, CompletionCallback callback);
}
