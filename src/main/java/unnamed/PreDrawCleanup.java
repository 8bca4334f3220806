package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class PreDrawCleanup implements Function1 {
    public final PreDrawListener listener;
    public final ViewRef owner;
    public final ViewTreeObserver observer;

    public PreDrawCleanup(ViewRef viewRef, ViewTreeObserver viewTreeObserver, PreDrawListener preDrawListener) {
        this.owner = viewRef;
        this.observer = viewTreeObserver;
        this.listener = preDrawListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        ViewTreeObserver viewTreeObserver = this.observer;
        // A ViewTreeObserver that is no longer alive throws on use, so in that case the listener
        // is removed from the view's current observer instead.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.listener);
        } else {
            this.owner.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return UnitValue.INSTANCE;
    }
}
