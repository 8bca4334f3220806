// Stand-in for the media3 session impl's pending call, written from its callers.
/*
 * One controller call on the session: subject is the listener it acts on, begin() marks it run,
 * isHandled() tells whether it ran, finish() stores the media items it sets.
 */
package unnamed;

public final class PendingCall {
    public final SettingsPresenter subject;
    public boolean handled;
    public ArraySequence items;
    public int startIndex;
    public long startPositionMs;

    public PendingCall(SettingsPresenter subject) {
        this.subject = subject;
    }

    public final boolean isHandled() {
        return handled;
    }

    public final void begin() {
        handled = true;
    }

    public final Object finish(CallContext context, ArraySequence items, int startIndex, long startPositionMs) {
        this.items = items;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
        return CallResult.NONE;
    }
}
