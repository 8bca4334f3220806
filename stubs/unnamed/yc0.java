// Stand-in for Kotlin's Function0 under its short name, written from its callers: a() runs the
// lambda; invoke() is the same call for Kotlin code and lazies.
package unnamed;

public interface yc0 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
