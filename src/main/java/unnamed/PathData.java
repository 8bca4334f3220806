/*
 * Records a path as two lists: commands, which applyTo replays in order onto an android Path with
 * a Matrix, and operations, which holds line and arc records. lineTo appends to both lists and
 * calls rotateTo first, so a turn from the current heading to the new line's heading is logged as
 * an arc at the current point. lastX, lastY and heading carry the pen state between calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathData {

    public final ArrayList commands = new ArrayList();
    public float heading;
    public float lastX;
    public float lastY;
    public final ArrayList operations = new ArrayList();
    public float viewportSize;

    public PathData() {
        reset(0.0f, 270.0f, 0.0f);
    }

    public float endAngle;

    public final void rotateTo(float angle) {
        if (this.heading != angle) {
            // Example: heading 350 and angle 10 give (10 - 350 + 360) % 360 = 20, while heading 10
            // and angle 350 give 340, which is skipped.
            float sweep = ((angle - this.heading) + 360.0f) % 360.0f;
            // Only turns of at most 180 degrees are recorded as an arc
            if (sweep > 180.0f) {
                // heading is left unchanged here, but lineTo overwrites it right after this call.
                return;
            }
            ArcShape arcShape = new ArcShape(
                    this.lastX,
                    this.lastY,
                    this.lastX,
                    this.lastY);
            arcShape.startAngle = this.heading;
            arcShape.sweepAngle = sweep;
            this.operations.add(new ArcCommand(arcShape));
            this.heading = angle;
        }
    }

    public final void applyTo(final Matrix matrix, final Path path) {
        final ArrayList arrayList = this.commands;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            ((PathCommand) arrayList.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(final float x, final float y) {
        LineEndTransform lineEnd = new LineEndTransform();
        lineEnd.lastX = x;
        lineEnd.lastY = y;
        commands.add(lineEnd);
        LineCommand lineCommand = new LineCommand(lineEnd, this.lastX, this.lastY);
        // This sum is not reduced modulo 360, so heading can exceed 360, and the modulo in
        // rotateTo keeps sweeps in range.
        float angle = lineCommand.getAngle() + 270.0f;
        rotateTo(angle);
        this.operations.add(lineCommand);
        this.heading = angle;
        this.lastX = x;
        this.lastY = y;
    }

    public final void reset(float viewportSize, float heading, float angle) {
        this.viewportSize = viewportSize;
        this.lastX = 0.0f;
        this.lastY = viewportSize;
        this.heading = heading;
        // The constructor's values give lastY 0 and endAngle (270 + 0) % 360 = 270.
        endAngle = ((heading + angle) % 360.0f);

        commands.clear();
        operations.clear();
    }
}
