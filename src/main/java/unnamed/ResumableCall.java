/*
 * Continuation that stores the value it resumes with, sets the top bit of resultFlags, and
 * re-enters the owner's invoke with itself and a null first argument.
 */
package unnamed;

public final class ResumableCall extends ContextHolder {
   public final CallbackHolder owner;
   public Object value;
   public int resultFlags;
   public PendingResult result;

   public ResumableCall(CallbackHolder owner, ContextHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWithValue(Object value) {
      this.value = value;
      // OR with Integer.MIN_VALUE sets only the sign bit and leaves any lower flag bits as they
      // were.
      this.resultFlags |= Integer.MIN_VALUE;
      CallbackHolder owner = this.owner;
      return owner.invoke(null, this);
   }
}
