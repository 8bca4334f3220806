// Stand-in for the media3 AudioProcessor.UnhandledAudioFormatException, written from its callers.
package unnamed;

public final class UnhandledFormatException extends Exception {
    public final AudioFormat inputAudioFormat;

    public UnhandledFormatException(AudioFormat inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat.sampleRate + "/" + inputAudioFormat.channelCount + "/" + inputAudioFormat.encoding);
        this.inputAudioFormat = inputAudioFormat;
    }
}
