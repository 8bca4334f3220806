// Stand-in for the media3 ListenerSet and DefaultAnalyticsCollector, written from its callers.
/*
 * Two roles, picked by the constructor. The handler constructor makes a listener set: a() adds a
 * listener, e(event, action) runs the action on every listener on the application thread,
 * remove() and d() take listeners away. The player constructor makes the analytics collector: f is
 * its listener set (q4 and AnalyticsListener listeners), h its handler, createEncoder() the event
 * time of now and dispatch() the way events reach f.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ou extends EventHub {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final ou f;
    public final jy1 h;
    public final ExoPlayerImpl player;
    public boolean released;

    public ou(Handler handler) {
        this.f = null;
        this.h = new jy1(handler);
        this.player = null;
    }

    public ou(Handler handler, ExoPlayerImpl player) {
        this.f = new ou(handler);
        this.h = new jy1(handler);
        this.player = player;
    }

    public final void a(Object listener) {
        if (listener != null && !released && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void remove(Object listener) {
        listeners.remove(listener);
    }

    public final void e(int event, Object action) {
        for (Object listener : listeners) {
            if (action instanceof ListenerEvent) {
                ((ListenerEvent) action).accept(listener);
            } else if (action instanceof Dispatcher) {
                ((Dispatcher) action).dispatchTo(listener);
            }
        }
    }

    public final void d() {
        released = true;
        listeners.clear();
    }

    @Override
    public final Encoder createEncoder() {
        return new p4(player);
    }

    @Override
    public final void dispatch(Encoder eventTime, int code, Object event) {
        if (f != null) {
            f.e(code, event);
        } else {
            e(code, event);
        }
    }
}
