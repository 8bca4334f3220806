/*
 * Shows a crash screen with fixed title and help text, the error details and buttons to restart
 * and to show or hide the details. The details come from the launching intent, or from a fallback
 * string, and are redacted before they are shown or saved. A report event id is taken from saved
 * state, then from the intent, then by saving a new report through the app's ErrorReporter. With
 * no id the screen shows an unavailable state; otherwise a coroutine is launched to update it. The
 * report id and whether the details panel is visible survive recreation through
 * onSaveInstanceState.
 */
package com.renlevan.pawplay.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;

import unnamed.AnimUtils;
import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import unnamed.ContentTypes;
import unnamed.CrashActionListener;
import unnamed.DebugInfoRedactor;
import unnamed.EqualityKt;
import unnamed.ErrorReporter;
import unnamed.ReportAvailability;
import unnamed.ReportUiState;
import unnamed.UpdateCoroutine;
import unnamed.ViewUtils;

public final class CrashActivity extends BaseActivity {

    /**
     * Both views are set in onCreate, and toggleDetails and onSaveInstanceState fail if they run
     * before that.
     */
    public View detailsView;
    public Button detailsButton;

    public String reportEventId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);

        View root = findViewById(R.id.crash_screen);

        // A missing extra falls back to the crash_no_details string, so errorText is never null
        // after this block.
        String errorText = getIntent().getStringExtra("errorDetails");
        if (errorText == null) {
            String fallback = getString(R.string.crash_no_details);
            fallback.getClass();
            errorText = fallback;
        }

        // Only the redacted text is displayed and passed to saveReport; the raw text is not used
        // again.
        String redacted = DebugInfoRedactor.redact(errorText);

        ((TextView) findViewById(R.id.error_text)).setText(R.string.error_app_title);
        ((TextView) findViewById(R.id.error_message)).setText(R.string.error_app_help);
        ((TextView) findViewById(R.id.error_details)).setText(redacted);

        root.getClass();
        ViewUtils.setupView(root);

        View detailsContainer = findViewById(R.id.error_log_scroll);
        detailsContainer.getClass();
        detailsView = detailsContainer;
        View detailsToggle = findViewById(R.id.error_details_toggle);
        detailsToggle.getClass();
        Button toggle = (Button) detailsToggle;
        detailsButton = toggle;
        toggle.setOnClickListener(new CrashActionListener(this, (byte) 0));

        Button restartButton = (Button) findViewById(R.id.error_primary);
        restartButton.setText(R.string.error_restart);
        restartButton.setOnClickListener(new CrashActionListener(this, (byte) 1));
        restartButton.requestFocus();

        Application application = getApplication();
        App app = null;
        if (application instanceof App) {
            app = (App) application;
        }

        // Null when the application is not an App, and then no new report can be saved.
        ErrorReporter errorReporter = app != null ? app.getAppScope() : null;

        String reportId = savedInstanceState != null ? savedInstanceState.getString("errorReportEventId") : null;
        // Saved state comes first, so a recreated screen keeps its id; for example, after rotation
        // the saved id is reused and saveReport is not called again.
        if (reportId == null && (reportId = getIntent().getStringExtra("errorReportEventId")) == null) {
            reportId = errorReporter != null ? errorReporter.writeCrashReport(redacted) : null;
        }
        reportEventId = reportId;

        // Without an id, the unavailable state is shown at once and no update coroutine is
        // launched.
        if (reportId == null) {
            ViewUtils.showState(root, new ReportUiState(ReportAvailability.UNAVAILABLE, null, null, 6));
        }

        String id = this.reportEventId;
        if (id != null) {
            UpdateCoroutine coroutine = new UpdateCoroutine(this, errorReporter, id, root, null);
            AnimUtils.launch(ContentTypes.getLifecycleScope(this), null, coroutine, 3);
        }

        // One toggle flips the panel from its layout visibility, which restores a panel that was
        // saved as visible.
        if (savedInstanceState != null && savedInstanceState.getBoolean("detailsVisible")) {
            toggleDetails();
        }

        getBackDispatcher().addCallback(this, new BackPressCallback(this, (byte) 0));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Stored even when null, so a recreated screen falls back to the intent or saves a new
        // report.
        outState.putString("errorReportEventId", reportEventId);

        View detailsPanel = detailsView;
        if (detailsPanel == null) {
            EqualityKt.throwUninitialized("details");
            throw null;
        }

        // Only VISIBLE counts as shown, so GONE and INVISIBLE both save false.
        outState.putBoolean("detailsVisible", detailsPanel.getVisibility() == View.VISIBLE);
        super.onSaveInstanceState(outState);
    }

    /**
     * Flips the details panel between VISIBLE and GONE and sets the button label to match. It then
     * moves focus to the panel when it is shown or back to the button when it is hidden. Example:
     * a VISIBLE panel becomes GONE, the label becomes error_details_show and the button takes
     * focus.
     */
    public final void toggleDetails() {
        View detailsPanel = detailsView;
        if (detailsPanel == null) {
            EqualityKt.throwUninitialized("details");
            throw null;
        }

        if (detailsPanel.getVisibility() == View.VISIBLE) {
            detailsPanel.setVisibility(View.GONE);
        } else {
            detailsPanel.setVisibility(View.VISIBLE);
        }

        Button toggle = detailsButton;
        if (toggle == null) {
            EqualityKt.throwUninitialized("detailsButton");
            throw null;
        }

        // Visibility is read again after the change, so the label matches the new state.
        View detailsPanel2 = detailsView;
        if (detailsPanel2 == null) {
            EqualityKt.throwUninitialized("details");
            throw null;
        }

        toggle.setText(detailsPanel2.getVisibility() == View.VISIBLE
                ? R.string.error_details_hide
                : R.string.error_details_show);

        View detailsPanel3 = detailsView;
        if (detailsPanel3 == null) {
            EqualityKt.throwUninitialized("details");
            throw null;
        }

        if (detailsPanel3.getVisibility() == View.VISIBLE) {
            View detailsPanel4 = detailsView;
            if (detailsPanel4 == null) {
                EqualityKt.throwUninitialized("details");
                throw null;
            }
            detailsPanel4.requestFocus();
        } else {
            Button toggle2 = detailsButton;
            if (toggle2 == null) {
                EqualityKt.throwUninitialized("detailsButton");
                throw null;
            }
            toggle2.requestFocus();
        }
    }
}
