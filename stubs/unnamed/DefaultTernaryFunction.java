// Stand-in for the kotlinx select clause's default result processor, written from its callers: a
// three-argument function that gives no result.
package unnamed;

public final class DefaultTernaryFunction implements TernaryFunction {
    public static final DefaultTernaryFunction DEFAULT = new DefaultTernaryFunction();

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
