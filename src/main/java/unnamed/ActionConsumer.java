/*
 * Delivers one media event to the listener passed in as the accepted value. Variant 0 calls
 * onStarted and every other variant calls onFinished. Both calls receive the target's first and
 * second parts, the stored EventInfo and the EventData.
 */
package unnamed;

public final class ActionConsumer implements ListenerAction {
   public final byte variant;
   public final DispatchTarget target;
   public final EventInfo listener;
   public final EventData arg;

   public ActionConsumer(DispatchTarget target, EventInfo listener, EventData arg, byte classId) {
      this.variant = classId;
      this.target = target;
      this.listener = listener;
      this.arg = arg;
   }

   @Override
   public final void accept(Object value) {
      EventData wire = this.arg;
      EventTarget eventTarget = (EventTarget)this.target.second;
      // The accepted value must be a MediaEventListener, and any other type fails here with
      // ClassCastException.
      MediaEventListener eventListener = (MediaEventListener)value;
      switch (this.variant) {
         case 0:
           eventListener.onStarted(this.target.first, eventTarget, this.listener, wire);
         break;
         case 1:
         default:
            eventListener.onFinished(this.target.first, eventTarget, this.listener, wire);
         break;
      }
   }
}
