// Stand-in for the AndroidX VectorDrawableCompat VObject base, written from its callers.
/*
 * A node of a vector drawable's tree; a draws it onto a canvas under its parent's matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class lr1 {
    public abstract void a(Matrix parentMatrix, ar1 state, int clipDepth, Canvas canvas);
}
