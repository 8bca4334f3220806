// Stand-in for the media3 HandlerWrapper the noisy-audio receiver posts to, written from its callers.
package unnamed;

public interface AudioDispatcher {
    boolean post(Runnable runnable);
}
