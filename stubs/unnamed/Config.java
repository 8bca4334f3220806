// Stand-in for a merged helper class (saved-state controller, media session permission checks,
// data source factory, debug event scheduler, bitmap size limit), written from its callers.
// The constructor picks the role: Config(provider) hands saved state to the provider's registry;
// Config(9, ...) checks media session callers against
// context and resolver; Config(7) is the factory ConfigDataSource reads through; Config(sink, 11)
// turns playback events into text lines handed to its sink.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Config {
    public final byte kind;
    public Object state;
    public Object context;
    public Object resolver;
    public Object sizeLimit;
    public Object ongoingEvent;
    public final StateProvider provider;

    public Config(StateProvider provider) {
        this.kind = 0;
        this.provider = provider;
    }

    public Config(byte kind) {
        this.kind = kind;
        this.provider = null;
    }

    public Config(byte kind, boolean flag) {
        this.kind = kind;
        this.provider = null;
    }

    public Config(Object sink, byte kind) {
        this.kind = kind;
        this.state = sink;
        this.provider = null;
    }

    public final void performRestore() {
        performRestore((Bundle) null);
    }

    public final void performRestore(Bundle savedState) {
        provider.performRestore(savedState);
    }

    public final boolean hasPermission(SessionInfo info, String permission) {
        return ((Context) context).checkPermission(permission, info.pid, info.uid) == PackageManager.PERMISSION_GRANTED;
    }

    public final void startEvent(long nowMs, String reason, Function0 stateSummary, Function1 timelineSummary) {
        ((Function1) state).invoke("event=" + reason + " at_ms=" + nowMs + " state=" + stateSummary.invoke() + " timeline=" + timelineSummary.invoke(nowMs));
    }

    public final void updateOngoing(Object event, long nowMs, String label, Function0 stateSummary, Function1 timelineSummary) {
        ((Function1) state).invoke("event=" + label + " at_ms=" + nowMs + " record=" + event + " state=" + stateSummary.invoke() + " timeline=" + timelineSummary.invoke(nowMs));
    }
}
