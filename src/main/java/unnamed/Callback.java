/*
 * Declares paired begin and end notifications for implementers.
 */
package unnamed;

public interface Callback {
	void onBegin();

	void onEnd();
}
