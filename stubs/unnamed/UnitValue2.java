// Stand-in for Kotlin's Unit value returned by lambdas, written from its callers: one shared
// stateless instance, a UnitValue.
package unnamed;

public final class UnitValue2 extends UnitValue {
    public static final UnitValue2 INSTANCE = new UnitValue2();
}
