/*
 * A message the player view model posts for the screen, read from the app's strings.
 */
package unnamed;

public final class ResourceText {

    public static String of(VideoPlayerViewModel model, int resId) {
        return model.application.getString(resId);
    }
}
