// Stand-in for a session player task run with a listener and controller context, written from its callers.
package unnamed;

public interface SampleReader {
    void onEvent(SettingsPresenter presenter, CallContext context);
}
