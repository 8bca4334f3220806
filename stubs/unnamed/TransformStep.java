// Stand-in for the step type a Transformer produces, written from its callers.
package unnamed;

public interface TransformStep {
}
