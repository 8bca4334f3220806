// Stand-in for the player's surface size value, written from its callers.
/* Width and height in pixels (0 when there is no surface). */
package unnamed;

public final class SizeValue {
    public int width;
    public int height;

    public SizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
