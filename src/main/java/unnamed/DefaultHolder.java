/*
 * Publishes DefaultTernaryFunction.DEFAULT as a TernaryFunction once Preconditions2.check has
 * accepted it.
 */
package unnamed;

public abstract class DefaultHolder {
	public static final TernaryFunction DEFAULT;

	static {
		DefaultTernaryFunction function = DefaultTernaryFunction.DEFAULT;
		Preconditions2.check(3, function);
		DEFAULT = function;
	}
}
