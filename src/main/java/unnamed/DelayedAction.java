/*
 * Runnable that, when run, refreshes the ScheduledTask with false for variant 0 and finishes it
 * for every other variant.
 */
package unnamed;

public final class DelayedAction implements Runnable {
   public final byte variant;
   public final ScheduledTask target;

   public DelayedAction(ScheduledTask target, byte classId) {
      this.variant = classId;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (variant) {
         case 0:
            this.target.refresh(false);
            break;
         case 1:
         default:
            this.target.finish();
      }
   }
}
