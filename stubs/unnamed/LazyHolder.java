// Stand-in for Kotlin's Lazy, written from its callers: what lazy(mode, initializer) returns.
package unnamed;

public interface LazyHolder extends kotlin.Lazy {
}
