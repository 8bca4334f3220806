package unnamed;

public final class FlagConsumer implements ListenerEvent, ActionListener {
    public final byte kind;
    public final boolean flag;

    public FlagConsumer(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Kind 3 reports a flag change. Kind 4 ignores the flag, refreshes the presenter and then
     * updates its host. Every other kind reports a toggle change.
     */
    @Override
    public final void accept(Object value) {
        boolean flag = this.flag;
        SettingsPresenter settingsPresenter = (SettingsPresenter) value;
        switch (this.kind) {
            case 3:
                settingsPresenter.onFlagChanged(flag);
                return;
            case 4:
                settingsPresenter.refresh();
                settingsPresenter.host.update();
                return;
            default:
                settingsPresenter.onToggleChanged(flag);
                return;
        }
    }

    /**
     * Only kind 1 uses the alternate flag; 0 and all other kinds set the primary one.
     */
    @Override
    public final void applyFlag(Object value) {
        boolean flag = this.flag;
        SemanticsPropertyKey semanticsPropertyKey = (SemanticsPropertyKey) value;
        switch (this.kind) {
            case 0:
                semanticsPropertyKey.setFlag(flag);
                return;
            case 1:
                semanticsPropertyKey.setAlternateFlag(flag);
                return;
            default:
                semanticsPropertyKey.setFlag(flag);
                return;
        }
    }
}
