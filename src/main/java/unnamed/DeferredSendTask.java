/*
 * A Runnable that forwards a named event with a timestamp and a duration through the Dispatcher of
 * an AudioFocusController, so the send can be posted and run later. kind decides where the
 * controller is found and which message is sent: 0 reads it from TrackHolder.random and sends
 * 1008, and any other value reads it from Config.state and sends 1016.
 */
package unnamed;

public final class DeferredSendTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final String name;
    public final long timestamp;
    public final long duration;

    public DeferredSendTask(Object obj, String str, long j, long j2, byte b) {
        this.kind = b;
        this.target = obj;
        this.name = str;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                DynamicConfigImpl dynamicConfigImpl = (DynamicConfigImpl) ((TrackHolder) obj).random;
                String str = MediaUtil.TAG;
                Dispatcher dispatcher = ((AudioFocusController) dynamicConfigImpl).controller.service;
                Encoder encoderCreateEncoder = dispatcher.createEncoder();
                // CdmInvocation takes the duration before the timestamp, the reverse of this
                // constructor's order, and a flag of 1 here against 0 in the other branch; the
                // same encoder goes to both the invocation and dispatch.
                dispatcher.dispatch(encoderCreateEncoder, 1008, new CdmInvocation(encoderCreateEncoder, this.name, this.duration, this.timestamp, (byte) 1));
                return;
            default:
                RendererListener rendererListener = (RendererListener) ((Config) obj).state;
                String str2 = MediaUtil.TAG;
                Dispatcher dispatcher2 = ((AudioFocusController) rendererListener).controller.service;
                Encoder encoderCreateEncoder2 = dispatcher2.createEncoder();
                dispatcher2.dispatch(encoderCreateEncoder2, 1016, new CdmInvocation(encoderCreateEncoder2, this.name, this.duration, this.timestamp, (byte) 0));
                return;
        }
    }
}
