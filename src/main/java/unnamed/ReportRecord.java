/*
 * Three small lambdas of one class, picked by the constructor: an outbox event (key, text, time)
 * that appends itself to the error reporter's pending state (ErrorOutbox.recordEvent); the side
 * menu's focus callback (kind 2: brings the focused row fully into view while its menu is open);
 * and the cache-load reporter PlayerController hands to CacheGuard (kind 3: the controller, the
 * load generation and the URI).
 */
package unnamed;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReportRecord implements Function1 {
    public final byte kind;
    public final String info;
    public final long time;
    public final ErrorOutbox reporter;
    public final String key;
    public final PlayerFragment fragment;
    public final RecyclerView recycler;
    public final PlayerController controller;
    public final Uri uri;

    public ReportRecord(String info, long time, ErrorOutbox reporter, String key) {
        this(info, time, reporter, key, null, null, null, null, (byte) 0);
    }

    public ReportRecord(PlayerFragment fragment, long token, RecyclerView recycler, byte kind) {
        this(null, token, null, null, fragment, recycler, null, null, kind);
    }

    public ReportRecord(PlayerController controller, long generation, Uri uri, byte kind) {
        this(null, generation, null, null, null, null, controller, uri, kind);
    }

    private ReportRecord(String info, long time, ErrorOutbox reporter, String key, PlayerFragment fragment, RecyclerView recycler, PlayerController controller, Uri uri, byte kind) {
        this.info = info;
        this.time = time;
        this.reporter = reporter;
        this.key = key;
        this.fragment = fragment;
        this.recycler = recycler;
        this.controller = controller;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            return ErrorOutbox.appendReport((JSONObject) value, key, info, time, null);
        }
        if (kind == 2 && fragment.menuToken == time && recycler != null && fragment.sideMenuAdapter != null) {
            List items = fragment.sideMenuAdapter.differ.items;
            int index = items.indexOf(value);
            if (index >= 0) {
                recycler.Y(index);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
