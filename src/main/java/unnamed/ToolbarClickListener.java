/*
 * One click listener whose variant picks the behaviour. Variant 0 finishes a ClosableMode. Variant
 * 1 handles dialog button clicks. Any other variant collapses the action view the Toolbar
 * currently has expanded.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarClickListener implements View.OnClickListener {
   public final byte variant;
   public final Object target;

   public ToolbarClickListener(Object target, byte classId) {
      this.variant = classId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (variant) {
         case 0:
            ((ClosableMode)this.target).finish();
            break;
         case 1:
            DialogController controller = (DialogController)this.target;
            Message message = null;
            if (view == controller.positiveButton && controller.positiveMessage != null) {
               // Message.obtain copies the stored message, so the stored template stays usable for
               // later clicks.
               message = Message.obtain(controller.positiveMessage);
            } else if (view == controller.negativeButton && controller.negativeMessage != null) {
               message = Message.obtain(controller.negativeMessage);
            } else if (view == controller.neutralButton && controller.neutralMessage != null) {
               message = Message.obtain(controller.neutralMessage);
            }

            if (message != null) {
               message.sendToTarget();
            }

            // This is sent after any button message, and also when no button matched. Every click
            // therefore posts message 1 with the dialog to the handler.
            controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
            break;
         case 2:
         default:
            Object toolbar = this.target;
            ExpandedItemPresenter presenter = ((Toolbar)toolbar).mExpandedMenuPresenter;
            MenuItemEntry item = null;
            // A toolbar with no expanded presenter, or with no item expanded, is left unchanged.
            if (presenter == null) {
               item = null;
            } else {
               item = presenter.currentExpandedItem;
            }

            if (item != null) {
               item.collapseActionView();
            }
      }
   }
}
