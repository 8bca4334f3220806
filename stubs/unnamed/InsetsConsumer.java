// Stand-in for the AndroidX OnApplyWindowInsetsListener, written from its callers.
/*
 * A listener given the insets a view receives; WindowInsetsHandler is its callable form.
 */
package unnamed;

public interface InsetsConsumer {
}
