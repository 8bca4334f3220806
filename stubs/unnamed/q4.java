// Stand-in for the media3 AnalyticsListener under its short names, written from its callers.
/*
 * Analytics callbacks with an event time (p4); all do nothing unless overridden. The player's
 * analytics collector (ou) calls them on the listeners added to its set f.
 */
package unnamed;

import java.io.IOException;

public interface q4 {
    default void A(p4 eventTime, Exception drmError) {
    }

    default void B(p4 eventTime, String text, long value) {
    }

    default void C(p4 eventTime, qa0 videoFormat) {
    }

    default void D(p4 eventTime, nt counters) {
    }

    default void a(k62 videoSize) {
    }

    default void b(p4 eventTime, Exception audioCodecError) {
    }

    default void c(p4 eventTime, Exception audioSinkError) {
    }

    default void d(p4 eventTime, Object output, long renderTimeMs) {
    }

    default void e(p4 eventTime, String text, long value) {
    }

    default void f(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void g(p4 eventTime, ic config) {
    }

    default void h(p4 eventTime, int first, int second, boolean flag) {
    }

    default void i(p4 eventTime, nt counters) {
    }

    default void j(p4 eventTime, int value) {
    }

    default void k(int value, long elapsedMs, p4 eventTime) {
    }

    default void l(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData) {
    }

    default void m(p4 eventTime, int value, long first, long second) {
    }

    default void n(d70 eventPlayer, dy0 events) {
    }

    default void o(p4 eventTime, int value, long first, long second) {
    }

    default void p(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData, int retryCount) {
    }

    default void q(p4 eventTime, l60 value) {
    }

    default void r(p4 eventTime, qa0 audioFormat) {
    }

    default void s(p4 eventTime, nt counters) {
    }

    default void t(int reason, p4 eventTime, ia1 oldPosition, ia1 newPosition) {
    }

    default void u(p4 eventTime, vw0 mediaLoadData) {
    }

    default void v(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData) {
    }

    default void w(p4 eventTime, ic track) {
    }

    default void x(p4 eventTime, boolean flag, int value) {
    }

    default void y(p4 eventTime, Exception videoCodecError) {
    }

    default void z(p4 eventTime, nt counters) {
    }
}
