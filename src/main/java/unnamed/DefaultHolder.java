/*
 * Publishes DefaultTernaryFunction.DEFAULT as a TernaryFunction once MediaAssertions.check has
 * accepted it.
 */
package unnamed;

public abstract class DefaultHolder {
	public static final TernaryFunction DEFAULT;

	static {
		DefaultTernaryFunction function = DefaultTernaryFunction.DEFAULT;
		MediaAssertions.check(3, function);
		DEFAULT = function;
	}
}
