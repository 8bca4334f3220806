// Stand-in for an immutable list builder, written from its callers: what ImmutableSequence.builder()
// returns (add, build). Same type as FixedListBuilder, which does the work.
package unnamed;

public class SequenceBuilder extends FixedListBuilder {
}
