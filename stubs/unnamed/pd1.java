// Stand-in for the media3 Player.Listener, written from its callers.
/*
 * What a player tells its listeners; every callback does nothing unless a listener overrides it.
 * s60 events call these on each listener added with the player's m.a().
 */
package unnamed;

public interface pd1 {
    default void C(j91 metadata) {
    }

    default void D(fa1 commands) {
    }

    default void E(h21 parameters) {
    }

    default void F(int playbackState) {
    }

    default void H(sw0 mediaItem, int reason) {
    }

    default void I(boolean value) {
    }

    default void K(int width, int height) {
    }

    default void L(tr cueGroup) {
    }

    default void N() {
    }

    default void O() {
    }

    default void P(i12 tracks) {
    }

    default void Q(ja1 player, ga1 events) {
    }

    default void S(boolean isPlaying) {
    }

    default void a(k62 videoSize) {
    }

    default void b(int value) {
    }

    default void c(boolean value) {
    }

    default void d(int value) {
    }

    default void e(int value) {
    }

    default void f(int reason, ia1 oldPosition, ia1 newPosition) {
    }

    default void g(boolean value) {
    }

    default void h(int value) {
    }

    default void i(xw0 metadata) {
    }

    default void j(xw0 metadata) {
    }

    default void n(oa attributes) {
    }

    default void o(tz1 timeline, int reason) {
    }

    default void p(l60 error) {
    }

    default void q(f12 parameters) {
    }

    default void s(l60 error) {
    }

    default void t(boolean value) {
    }

    default void u() {
    }

    default void w(aj1 info) {
    }

    default void x(int value, boolean flag) {
    }

    default void y(int value, boolean flag) {
    }

    default void z(float volume) {
    }
}
