/*
 * Runs one of two actions on a VideoPlayerViewModel, chosen by kind, and always returns UnitValue.
 * Kind 0 posts a ViewModelTask to the main handler; any other kind sets speedLocked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {

    public final byte kind;
    public final VideoPlayerViewModel viewModel;

    public ActionSupplier(VideoPlayerViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        VideoPlayerViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                viewModel.mainHandler.post(new ViewModelTask(viewModel, (byte) 0));
                return unit;
            default:
                viewModel.speedLocked = true;
                return unit;
        }
    }
}
