// Stand-in for the material ShapePath path operation, written from its callers.
/*
 * One step of a recorded path, replayed onto a Path under a matrix by applyTo. The recovered
 * subclasses name the step apply (a line end) or transformArc (an arc); applyTo reaches either.
 * matrix and inverseMatrix are scratch matrices for undoing the transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathCommand {
    public final Matrix matrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();

    public void applyTo(Matrix transform, Path path) {
        apply(transform, path);
    }

    public void apply(Matrix transform, Path path) {
        transformArc(transform, path);
    }

    public void transformArc(Matrix transform, Path path) {
    }
}
