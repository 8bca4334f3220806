/*
 * The playlist's long-click action, a reference to the overlay's "showPlaylistItemDetails": shows
 * the entry's title and path in the overlay's help dialog, which brings the playlist back when it
 * closes.
 */
package unnamed;

import com.renlevan.pawplay.R;

import kotlin.jvm.functions.Function1;

public final class PlaylistItemFunction implements Function1 {
    public final int arity;
    public final PlayerOverlayController receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public PlaylistItemFunction(int arity, PlayerOverlayController receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        int index = (Integer) position;
        PlaylistAdapter adapter = receiver.playlistModel;
        if (adapter != null && index >= 0 && index < adapter.getItemCount()) {
            PlaylistItem item = (PlaylistItem) adapter.getItem(index);
            String path = item.path != null ? item.path : "";
            receiver.showHelpDialog(path, item.title != null ? item.title : item.displayName, index, R.string.playlist_item_details, false, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
