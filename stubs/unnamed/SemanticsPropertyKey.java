// Stand-in for a player listener receiving two boolean flag callbacks, written from its callers.
package unnamed;

public interface SemanticsPropertyKey {
    void setFlag(boolean value);

    void setAlternateFlag(boolean value);
}
