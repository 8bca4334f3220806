// Stand-in for the AndroidX WindowInsetsCompat.Impl base, written from its callers.
/*
 * One implementation of a WindowInsetsCompat over its platform insets; the API-level subclasses
 * (Api30WindowInsets) answer the inset queries from platformInsets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase {
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract void setStableInsets(Insets stableInsets);

    public abstract WindowInsetsCompat inset(int left, int top, int right, int bottom);

    public abstract Insets getMandatorySystemGestureInsets();

    public abstract Insets getSystemGestureInsets();

    public abstract Insets getTappableElementInsets();
}
