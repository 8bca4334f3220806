// Stand-in for the input of a Transformer step, written from its callers.
package unnamed;

public interface StepInput {
}
