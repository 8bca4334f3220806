/*
 * Adds a three-argument invoke returning Object to Kotlin's Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
   Object invoke(Object first, Object second, Object third);
}
