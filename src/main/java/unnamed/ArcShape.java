/*
 * Appends an elliptical arc, bounded by a fixed rectangle, to a path held in another coordinate
 * space. transformArc maps the path back through the inverse of the given matrix, adds the arc in
 * local coordinates using the current angles, then reapplies the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathCommand {
    /**
     * Shared by all instances and overwritten on every call.
     */
    public static final RectF scratchRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformArc(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        RectF rectF = scratchRect;
        rectF.set(left, top, right, bottom);
        // With forceMoveTo false, the arc is joined to the path's last point by a line instead of
        // starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
