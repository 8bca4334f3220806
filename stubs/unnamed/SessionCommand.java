// Stand-in for the media3 SessionCommand, written from its callers.
/* A custom command: its action and extras. */
package unnamed;

import android.os.Bundle;

public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }
}
