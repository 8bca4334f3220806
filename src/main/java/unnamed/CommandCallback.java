/*
 * Callbacks for the stages of a command on a transfer spec: start, stop, a result carrying an int,
 * and cancellation.
 */
package unnamed;

public interface CommandCallback {
   void onCommandStarted(ListenerSource listenerSource, TransferSpec spec, boolean flag);

   void onCommandStopped(ListenerSource listenerSource, TransferSpec spec, boolean flag);

   void onCommandResult(ListenerSource listenerSource, TransferSpec spec, boolean flag, int i);

   void onCommandCancelled(ListenerSource listenerSource, TransferSpec spec);
}
