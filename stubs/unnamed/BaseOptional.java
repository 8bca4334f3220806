// Stand-in for the base class of optional values, written from its callers.
package unnamed;

public abstract class BaseOptional {
}
