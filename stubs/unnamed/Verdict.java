// Stand-in for the value CallbackRunner hands to a VerdictObserver, written from its callers.
package unnamed;

public final class Verdict {
}
