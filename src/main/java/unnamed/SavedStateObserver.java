/*
 * Ties one registered result callback to a lifecycle. On start the callback becomes active in the
 * registry and receives any result stored while it was inactive. On stop it is detached. On
 * destroy its key is unregistered.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public class SavedStateObserver implements LifecycleListener {
   public final ResultRegistry registry;
   public final String key;
   public final PermissionCallback callback;
   public final ResultContract contract;

   public SavedStateObserver(ResultRegistry registry, String key, PermissionCallback callback, ResultContract contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      if (LifecycleEvent.ON_START.equals(event)) {
         // The callback is registered before stored results are delivered, so the key is already
         // active when onResult runs.
         this.registry.callbacksByKey.put(this.key, new RegisteredCallback(this.callback, this.contract));
         if (this.registry.parsedResults.containsKey(this.key)) {
            // The parsed result is removed before the callback runs, so it is delivered only once.
            Object parsed = this.registry.parsedResults.get(this.key);
            this.registry.parsedResults.remove(this.key);
            this.callback.onResult(parsed);
         }

         // Raw results saved in the Bundle are parsed with the contract when delivered. Both
         // stores are checked, so a key with entries in both gets two onResult calls.
         ResultRecord pending = (ResultRecord)this.registry.pendingResults.getParcelable(this.key);
         if (pending != null) {
            this.registry.pendingResults.remove(this.key);
            this.callback.onResult(this.contract.parseResult(pending.resultCode, pending.data));
         }
      } else if (LifecycleEvent.ON_STOP.equals(event)) {
         // Stopping drops the active callback but keeps the key registered, unlike destroy.
         this.registry.callbacksByKey.remove(this.key);
      } else {
         if (LifecycleEvent.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
         }
      }
   }
}
