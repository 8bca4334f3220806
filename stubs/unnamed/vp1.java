// Stand-in for Kotlin's Sequence under its short name, written from its callers.
package unnamed;

public interface vp1 extends kotlin.sequences.Sequence {
}
