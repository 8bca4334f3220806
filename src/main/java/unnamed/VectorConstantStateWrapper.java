/*
 * Wraps another drawable's constant state so that each drawable it creates is a
 * WrapperDrawableImpl around the VectorDrawable the delegate creates. Theme and configuration
 * queries pass straight to the delegate, so the wrapper reports exactly what the wrapped state
 * does.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    /**
     * Source of every drawable; its newDrawable results must be VectorDrawable, or the casts below
     * throw ClassCastException.
     */
    public final Drawable.ConstantState delegate;

    public VectorConstantStateWrapper(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        Object newDrawable = this.delegate.newDrawable();
        // A fresh wrapper is made per call, so no two drawables share a wrapper.
        WrapperDrawableImpl wrapperDrawableImpl = new WrapperDrawableImpl();
        wrapperDrawableImpl.vectorDrawable = (VectorDrawable) newDrawable;
        return wrapperDrawableImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Resources pass through unchanged, so the delegate resolves them just as it would
        // unwrapped.
        Object newDrawable = this.delegate.newDrawable(resources);
        WrapperDrawableImpl wrapperDrawableImpl = new WrapperDrawableImpl();
        wrapperDrawableImpl.vectorDrawable = (VectorDrawable) newDrawable;
        return wrapperDrawableImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        // The theme is forwarded too, so the delegate applies it to the VectorDrawable before that
        // drawable is wrapped.
        Object newDrawable = this.delegate.newDrawable(resources, theme);
        WrapperDrawableImpl wrapperDrawableImpl = new WrapperDrawableImpl();
        wrapperDrawableImpl.vectorDrawable = (VectorDrawable) newDrawable;
        return wrapperDrawableImpl;
    }
}
