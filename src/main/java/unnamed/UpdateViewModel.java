/*
 * The update state the settings screen and the player show, taken from the app's UpdateChecker
 * (App.primaryLazy): the known update (updateInfo, availableUpdate, available), checking,
 * downloading, downloaded (also failed, which the player refreshes on), the download progress,
 * and the error message (statusMessage, message, installFailed; repository/updateState.errorMessage
 * is the same value, cleared once shown). shouldPrompt and settings.isBannerEnabled ask whether a
 * reminder is due.
 */
package unnamed;

import android.app.Application;

import com.renlevan.pawplay.App;

public final class UpdateViewModel extends j5 {
    public final UpdateChecker checker;
    public final UpdateChecker updateChecker;
    public final LiveState updateInfo;
    public final LiveState availableUpdate;
    public final LiveState available;
    public final LiveState checking;
    public final LiveState downloading;
    public final LiveState downloaded;
    public final LiveState failed;
    public final LiveState downloadProgress;
    public final LiveState errorMessage;
    public final LiveState statusMessage;
    public final LiveState message;
    public final LiveState installFailed;
    public final UpdateViewModel repository = this;
    public final UpdateViewModel updateState = this;
    public final UpdateViewModel settings = this;

    public UpdateViewModel(Application application) {
        super(application);
        this.checker = (UpdateChecker) ((App) application).primaryLazy.getValue();
        this.updateChecker = checker;
        this.updateInfo = checker.getUpdateInfo();
        this.availableUpdate = updateInfo;
        this.available = updateInfo;
        this.checking = checker.getBusy();
        this.downloading = checker.getLoading();
        this.downloaded = checker.getDone();
        this.failed = downloaded;
        this.downloadProgress = checker.getAttempts();
        this.errorMessage = checker.getError();
        this.statusMessage = errorMessage;
        this.message = errorMessage;
        this.installFailed = errorMessage;
    }

    public final boolean shouldPrompt() {
        return checker.shouldRemindUpdate();
    }

    public final boolean isBannerEnabled() {
        return checker.shouldRemindUpdate();
    }
}
