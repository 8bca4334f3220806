// Stand-in for the tag object a playlist item carries, written from its callers.
/* The transfer tracker put into each media item's local configuration (mw0.h). */
package unnamed;

public final class h91 extends StreamTransferTracker {
}
