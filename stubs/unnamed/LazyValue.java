// Stand-in for Kotlin's Lazy, written from its callers: a value made on first getValue().
package unnamed;

public interface LazyValue extends kotlin.Lazy {
}
