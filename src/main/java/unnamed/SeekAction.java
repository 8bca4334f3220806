/*
 * Receives the horizontal drag distance of a seek gesture from GestureController.
 */
package unnamed;

public interface SeekAction {
    void invoke(float distance);
}
