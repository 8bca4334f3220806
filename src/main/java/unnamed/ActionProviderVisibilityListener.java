/*
 * Reacts to an ActionProvider's visibility change by marking the attached item's menu stale and
 * telling it the items changed. The new visibility value itself is not used.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
   public final ActionProvider provider;
   public CallbackHolder holder;

   public ActionProviderVisibilityListener(MenuItemWrapper wrapper, ActionProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      final CallbackHolder local = this.holder;
      // holder is never assigned in this class. Until outside code sets it, visibility changes
      // have no effect.
      if (local != null) {
         MenuState menuState = ((MenuItemEntry)local.target).menu;
         menuState.itemsStale = true;
         menuState.onItemsChanged(true);
      }
   }
}
