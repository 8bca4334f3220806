/*
 * Adds a line to (lastX, lastY) in untransformed coordinates: the path is mapped back by the
 * inverse matrix, extended, then transformed again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineEndTransform extends PathCommand {
	@Override
	public final void apply(Matrix matrix, Path path) {
		Matrix tmp = inverseMatrix;
		matrix.invert(tmp);
		path.transform(tmp);

		path.lineTo(lastX, lastY);

		path.transform(matrix);
	}

	public float lastX;

	public float lastY;
}
