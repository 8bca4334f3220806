// Stand-in for a kind-tagged Runnable posted to a handler, written from its callers.
// Kind 3 (from the noisy-audio receiver): while the receiver is still registered, its listener is
// told that audio is becoming noisy (the player pauses).
package unnamed;

public final class CallbackTask implements Runnable {
    public final Object target;
    public final byte kind;

    public CallbackTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NoisyAudioReceiver receiver = (NoisyAudioReceiver) this.target;
        if (receiver.owner.receiverRegistered) {
            receiver.controller.onAudioBecomingNoisy();
        }
    }
}
