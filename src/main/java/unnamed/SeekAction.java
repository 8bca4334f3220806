/*
 * Receives the horizontal drag distance of a seek gesture from GestureController (the fragment
 * hands on to TaskInvoker kind 7).
 */
package unnamed;

public interface SeekAction {
    void invoke(float distance);
}
