// Stand-in for the AndroidX RecyclerView.ItemAnimator, written from its callers.
/*
 * A list's row animator; the app sets none (null), and endAnimations finishes any running one.
 */
package unnamed;

public abstract class ItemAnimatorHolder {
    public abstract void endAnimations();
}
