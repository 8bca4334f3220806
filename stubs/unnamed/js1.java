// Stand-in for the image loader's size, written from its callers: width a and height b.
package unnamed;

public class js1 {
    public final fz a;
    public final fz b;

    public js1(fz width, fz height) {
        this.a = width;
        this.b = height;
    }
}
