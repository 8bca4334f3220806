/*
 * Formats a string resource with the view model's application context, for its messages.
 */
package unnamed;

public final class ViewModelStrings {
    public static String getString(VideoPlayerViewModel viewModel, int resId, Object... args) {
        return viewModel.appContext.getString(resId, args);
    }
}
