/*
 * Turns touches on a view into player actions: a double tap reports whether the right half was
 * hit, a confirmed single tap runs singleTapAction, and a drag is classified into a GestureMode
 * once per touch. onDown resets the mode. The first onScroll that moves beyond touchSlop from the
 * starting event fixes it, and each onScroll then routes its delta by the mode's ordinal to the
 * volume, brightness or seek action.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureController extends GestureDetector.SimpleOnGestureListener {
   public final float touchSlop;
   public final Function0 tapAction;
   public final Function0 longPressAction;
   public final Function0 singleTapAction;
   public final Function1 doubleTapAction;
   public final Function1 volumeController;
   public final Function1 brightnessController;
   public final SeekAction seekController;
   public final int viewWidth;
   public final Context context;
   public GestureMode gestureMode;

   public GestureController(Context context, int viewWidth, Function0 singleTapAction, Function1 doubleTapAction, Function1 volumeController, Function1 brightnessController, SeekAction seekController, Function0 tapAction, Function0 longPressAction) {
      this.context = context;
      this.viewWidth = viewWidth;
      this.singleTapAction = singleTapAction;
      this.doubleTapAction = doubleTapAction;
      this.volumeController = volumeController;
      this.brightnessController = brightnessController;
      this.seekController = seekController;
      this.tapAction = tapAction;
      this.longPressAction = longPressAction;
      this.gestureMode = GestureMode.NONE;
      this.touchSlop = (float)ViewConfiguration.get(context).getScaledTouchSlop();
   }

   /**
    * viewWidth / 2 is integer division, so on a 1081-px view a tap at x = 540.5 already counts as
    * the right half.
    */
   @Override
   public boolean onDoubleTap(MotionEvent event) {
      // true when the tap landed on the right half of the view
      this.doubleTapAction.invoke(event.getX() > (float)(this.viewWidth / 2));
      return true;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      this.gestureMode = GestureMode.NONE;
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
      if (start == null) {
         return false;
      } else {
         if (this.gestureMode == GestureMode.NONE) {
            float deltaX = current.getX() - start.getX();
            float deltaY = current.getY() - start.getY();
            // Measured from the touch's first event, not from the previous scroll step, so small
            // moves add up until either axis passes the slop.
            if (Math.abs(deltaX) > this.touchSlop || Math.abs(deltaY) > this.touchSlop) {
               GestureMode mode;
               if (Math.abs(deltaX) > Math.abs(deltaY)) {
                  mode = GestureMode.HORIZONTAL;
               } else if (start.getX() > (float)(this.viewWidth / 2)) {
                  mode = GestureMode.VOLUME;
               } else {
                  mode = GestureMode.BRIGHTNESS;
               }

               this.gestureMode = mode;
            }
         }

         // Example: with heightPixels 2000, a step where distanceY is 20 gives 20 / 2000 × 1.5 =
         // 0.015; screenHeight is kept at least 1 so the result stays finite.
         DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
         int screenHeight = displayMetrics.heightPixels;
         if (screenHeight < 1) {
            screenHeight = 1;
         }

         // vertical scroll as a fraction of the screen height
         float delta = distanceY / (float)screenHeight * 1.5F;
         // Ordinal 1 goes to volumeController, 2 to brightnessController and 3 to seekController;
         // any other ordinal calls nothing.
         int ordinal = this.gestureMode.ordinal();
         if (ordinal != 1) {
            if (ordinal == 2) {
               this.brightnessController.invoke(delta);
            } else if (ordinal == 3) {
               // GestureDetector reports distanceX as previous minus current x, so negating it
               // makes a rightward drag positive.
               this.seekController.invoke(-distanceX);
            }
         } else {
            this.volumeController.invoke(delta);
         }

         return true;
      }
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent event) {
      this.singleTapAction.invoke();
      return true;
   }
}
