/*
 * Declares a step that produces another TransformStep from a StepInput.
 */
package unnamed;

public interface Transformer extends TransformStep {
    TransformStep transform(StepInput input);
}
