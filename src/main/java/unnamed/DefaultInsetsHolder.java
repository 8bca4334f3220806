package unnamed;

public final class DefaultInsetsHolder extends InsetsHolderBase {
    public DefaultInsetsHolder(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    public DefaultInsetsHolder() {
    }
}
