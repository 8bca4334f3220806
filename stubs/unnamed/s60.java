// Stand-in for the player's tagged ListenerSet.Event lambdas, written from its callers.
/*
 * One player event for one pd1 listener. The byte constructor makes PlayerController's events:
 * 0 the release timeout error, 1 and 2 the seek increment changes (no pd1 callback). The player
 * makes the others with its event code: 0 timeline, 1 item transition, 2 tracks, 4 state,
 * 7 is-playing, 10 error, 11 position discontinuity, 12 speed, 19 track parameters,
 * 20 audio attributes, 24 surface size, 25 video size, 26 first frame, -1 onEvents.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;

public final class s60 implements ListenerEvent {
    public final int event;
    public final int value;
    public final Object payload;
    public final Object payload2;
    public final ExoPlayerImpl player;

    public s60(byte kind) {
        this(kind == 0 ? 10 : 100 + kind, 0,
                kind == 0 ? new l60(new TimeoutException("Player release timed out."), 1003, 2, -1) : null, null, null);
    }

    public s60(int event, int value, Object payload, Object payload2, ExoPlayerImpl player) {
        this.event = event;
        this.value = value;
        this.payload = payload;
        this.payload2 = payload2;
        this.player = player;
    }

    public static Object f() {
        throw new NoSuchElementException();
    }

    @Override
    public final void accept(Object o) {
        if (!(o instanceof pd1)) {
            return;
        }
        pd1 listener = (pd1) o;
        switch (event) {
            case -1:
                listener.Q((ja1) player, (ga1) payload);
                return;
            case 0:
                listener.o((tz1) payload, value);
                return;
            case 1:
                listener.H((sw0) payload, value);
                return;
            case 2:
                listener.P((i12) payload);
                return;
            case 4:
                listener.F(value);
                return;
            case 7:
                listener.S(value != 0);
                return;
            case 10:
                listener.p((l60) payload);
                listener.s((l60) payload);
                return;
            case 11:
                listener.f(value, (ia1) payload, (ia1) payload2);
                return;
            case 12:
                listener.E((h21) payload);
                return;
            case 19:
                listener.q((f12) payload);
                return;
            case 20:
                listener.n((oa) payload);
                return;
            case 24:
                listener.K(((SizeValue) payload).width, ((SizeValue) payload).height);
                return;
            case 25:
                listener.a((k62) payload);
                return;
            case 26:
                listener.u();
                return;
            default:
        }
    }
}
