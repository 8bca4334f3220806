/*
 * A gt subclass that holds only a name, fixed at construction.
 */
package unnamed;

public final class NamedTask extends gt {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
