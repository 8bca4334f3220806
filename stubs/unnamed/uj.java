// Stand-in for the media3 ChannelMixingMatrix, written from its callers.
/* a input channels, b output channels (stride), c gains: input channel i to output o at c[i * b + o]. */
package unnamed;

public final class uj {
    public final int a;
    public final int b;
    public final float[] c;

    public uj(int inputChannels, float[] coefficients) {
        this.a = inputChannels;
        this.b = 2;
        this.c = coefficients;
    }
}
