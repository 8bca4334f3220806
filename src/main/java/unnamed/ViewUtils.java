/*
 * Crash screen helpers: setupView pads the screen's root by the system bars (a compat insets
 * listener through WindowInsetsListener), showState writes the report's delivery state into its
 * report_status line.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import com.renlevan.pawplay.R;

public final class ViewUtils {

    /**
     * Reads the padding once, before any insets arrive, so each later insets pass adds the bars to
     * the layout's own padding. Reading it inside the listener would stack the bars again on every
     * pass, e.g. a 24 px status bar over 8 px top padding gives 32, then 56.
     */
    public static void setupView(View root) {
        int left = root.getPaddingLeft();
        int top = root.getPaddingTop();
        int right = root.getPaddingRight();
        int bottom = root.getPaddingBottom();
        // The insets are returned as they came, not consumed, so they still reach the children.
        root.setOnApplyWindowInsetsListener(new WindowInsetsListener(root, (WindowInsetsHandler) (view, insets) -> {
            android.graphics.Insets bars = insets.platformInsets.getInsets(WindowInsets.Type.systemBars());
            view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return insets;
        }));
        // Asks for an insets dispatch now, so the padding is set without waiting for a later
        // change.
        root.requestApplyInsets();
    }

    public static void showState(View root, ReportUiState state) {
        TextView status = root.findViewById(R.id.report_status);
        if (status == null) {
            return;
        }
        // SAVING and QUEUED both show the pending text. Any other state counts as sent and
        // includes the id only when one exists.
        switch (state.availability) {
            case UNAVAILABLE:
                status.setText(R.string.report_status_unavailable);
                break;
            case SAVING:
            case QUEUED:
                status.setText(R.string.report_status_pending);
                break;
            default:
                status.setText(state.reportId != null
                        ? (CharSequence) root.getContext().getString(R.string.report_status_sent_id, state.reportId)
                        : root.getContext().getString(R.string.report_status_sent));
                break;
        }
        // The line is shown only after text is set; a layout without report_status leaves
        // everything untouched.
        status.setVisibility(View.VISIBLE);
    }
}
