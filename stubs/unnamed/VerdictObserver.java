// Stand-in for the observer CallbackRunner hands a Verdict to, written from its callers.
package unnamed;

public interface VerdictObserver {
    void onVerdictChanged(Verdict verdict);
}
