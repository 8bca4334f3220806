/*
 * Holds an immutable width and height pair of Extents, compared by both values; EMPTY uses
 * ZeroDimension.INSTANCE for each.
 */
package unnamed;

public class Dimensions {
	public static final Dimensions EMPTY = new Dimensions(ZeroDimension.INSTANCE, ZeroDimension.INSTANCE);

	public final Extent width;

	public final Extent height;

	public Dimensions(Extent width, Extent height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof Dimensions
				&& width.equals(((Dimensions)other).width)
				&& height.equals(((Dimensions)other).height);
	}

	@Override
	public final int hashCode() {
		// Combines the same two fields that equals compares, so equal sizes hash alike.
		return width.hashCode() * 31 + height.hashCode();
	}

	@Override
	public final String toString() {
		return "Size(width=" + width + ", height=" + height + ")";
	}
}
