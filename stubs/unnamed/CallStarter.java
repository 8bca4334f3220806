// Stand-in for the per-call event source, written from its callers.
// Source of call events wrapped by a CallEventAdapter.
package unnamed;

public class CallStarter {
}
