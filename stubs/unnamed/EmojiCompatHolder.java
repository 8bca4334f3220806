// Stand-in for the AndroidX EmojiCompat singleton, written from its callers.
/*
 * The app-wide emoji support once set up (instance); load starts loading its metadata once.
 * The app ships no emoji font, so loading ends at once with no metadata.
 */
package unnamed;

public final class EmojiCompatHolder {
    public static volatile EmojiCompatHolder instance;
    public boolean loaded;

    public static EmojiCompatHolder get() {
        EmojiCompatHolder holder = instance;
        if (holder == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return holder;
    }

    public final void load() {
        loaded = true;
    }
}
