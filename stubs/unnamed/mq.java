// Stand-in for a tagged zip entry filter, written from its callers.
// Kind 15 keeps the zip entries of class files' resources: any entry not ending in .class.
package unnamed;

public final class mq implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public mq(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return !String.valueOf(entry).endsWith(".class");
    }
}
