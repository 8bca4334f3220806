/*
 * One display mode the screen supports (id, size, refresh rate), as the frame-rate matching in
 * PlayerActionHandler compares them. Two records of the same mode id are equal.
 */
package unnamed;

import android.view.Display;

public final class DisplayMode {
    public final int modeId;
    public final int width;
    public final int height;
    public final float refreshRate;

    public DisplayMode(Display.Mode mode) {
        this.modeId = mode.getModeId();
        this.width = mode.getPhysicalWidth();
        this.height = mode.getPhysicalHeight();
        this.refreshRate = mode.getRefreshRate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayMode && ((DisplayMode) other).modeId == modeId;
    }

    @Override
    public int hashCode() {
        return modeId;
    }
}
