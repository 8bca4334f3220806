// Stand-in for Kotlin's Unit value returned by lambdas, written from its callers: one shared
// stateless instance, a UnitValue.
package unnamed;

public final class UnitObject extends UnitValue {
    public static final UnitObject INSTANCE = new UnitObject();
}
