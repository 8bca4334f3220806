// Stand-in for the material ShapePath line shadow operation, written from its callers.
/*
 * A recorded line from (startX, startY) to a line end; getAngle is its heading in degrees.
 */
package unnamed;

public final class LineCommand {
    public final LineEndTransform end;
    public final float startX;
    public final float startY;

    public LineCommand(LineEndTransform end, float startX, float startY) {
        this.end = end;
        this.startX = startX;
        this.startY = startY;
    }

    public final float getAngle() {
        return (float) Math.toDegrees(Math.atan((end.lastY - startY) / (end.lastX - startX)));
    }
}
