// Stand-in for the base of named keys, written from its callers: holds the key's id; subclasses
// add the data that also takes part in equality.
package unnamed;

public abstract class NamedKey {
    public final String id;

    public NamedKey(String id) {
        this.id = id;
    }
}
