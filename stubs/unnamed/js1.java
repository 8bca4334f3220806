// Stand-in for the image loader's size, written from its callers: width a and height b, a
// Dimensions (compared by both) as the first commit has it.
package unnamed;

public class js1 extends Dimensions {
    public final fz a;
    public final fz b;

    public js1(fz width, fz height) {
        super(width, height);
        this.a = width;
        this.b = height;
    }
}
