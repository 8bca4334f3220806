// Stand-in for the class loader resource file system, written from its callers.
// Resources of a class loader o seen as files over the system file system p; r is its root.
package unnamed;

public final class jk1 extends p80 {
    public static final FileHandle r = new FileHandle("/");

    public final ClassLoader o;
    public final p80 p;

    public jk1(ClassLoader classLoader, p80 system) {
        this.o = classLoader;
        this.p = system;
    }
}
