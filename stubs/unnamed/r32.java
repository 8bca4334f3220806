// Stand-in for Kotlin's Unit value under its short name, written from its callers: one shared
// stateless instance, a UnitValue.
package unnamed;

public final class r32 extends UnitValue {
    public static final r32 a = new r32();
}
