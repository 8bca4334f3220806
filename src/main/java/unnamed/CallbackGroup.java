/*
 * The view model's receiver of a measured frame rate (kind 0): a positive rate is applied to the
 * video format the player reports, which is published again as videoInfo (auto frame rate and the
 * format badge read it).
 */
package unnamed;

public final class CallbackGroup implements CompletionListener {
    public final VideoPlayerViewModel viewModel;
    public final byte kind;

    public CallbackGroup(VideoPlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onFrameRate(Float frameRate, EncodedFrame frame) {
        if (frameRate == null || frameRate <= 0.0F || viewModel.frameRateApplied || !(frame instanceof qa0)) {
            return;
        }
        viewModel.frameRateApplied = true;
        pa0 builder = ((qa0) frame).a();
        builder.a(frameRate);
        viewModel.mutableVideoInfo.f(new qa0(builder));
    }
}
