/*
 * Group node of a drawing tree that forwards each draw call to its children in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class VectorGroup extends lr1 {
    public final ArrayList children;
    public final Matrix matrix;

    public VectorGroup(ArrayList arrayList, Matrix matrix) {
        super();
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void a(Matrix rootMatrix, ar1 path, int clipDepth, Canvas canvas) {
        // Each child receives this group's matrix in place of rootMatrix, which this method never
        // reads. Path, clipDepth and canvas are passed through unchanged.
        ArrayList children = this.children;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            ((lr1) child).a(this.matrix, path, clipDepth, canvas);
        }
    }
}
