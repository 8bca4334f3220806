// Stand-in for the media3 HandlerWrapper, written from its callers.
/* A handler: e posts a runnable, c makes a message (mc1-like target) to send, f removes all. */
package unnamed;

import android.os.Handler;

public final class jy1 implements AudioDispatcher {
    public final Handler handler;

    public jy1(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public final boolean e(Runnable runnable) {
        return handler.post(runnable);
    }

    public final mc1 c(int what, Object payload) {
        mc1 message = new mc1(null, this);
        message.d(what);
        message.c(payload);
        return message;
    }

    public final void f() {
        handler.removeCallbacksAndMessages(null);
    }
}
