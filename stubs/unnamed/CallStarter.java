// Stand-in for the per-call event source, written from its callers.
// What a CallEventAdapter reports a call's events to (a media item's transfer tracker): the HTTP
// calls started for it and those that failed.
package unnamed;

public class CallStarter {
    public int calls;
    public int failedCalls;
}
