// Stand-in for the AndroidX RecyclerView fast scroller, written from its callers.
/*
 * The fast scroller's fade animator (z) and its state A: 1 fading in, 2 shown, 3 fading out.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class e80 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
    public byte A;
}
