/*
 * Optional in the present state: it always reports present and never empty, and returns itself as
 * its present form.
 */
package unnamed;

public final class ReadyResult extends BaseOptional implements OptionalValue {
  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final ReadyResult toPresent() {
    return this;
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
