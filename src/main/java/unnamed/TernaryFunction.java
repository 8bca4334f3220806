/*
 * Adds a three-argument invoke returning Object to Invokable.
 */
package unnamed;

public interface TernaryFunction extends Invokable {
   Object invoke(Object first, Object second, Object third);
}
