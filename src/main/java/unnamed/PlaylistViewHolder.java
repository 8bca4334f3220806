/*
 * Holds the views of one playlist row and fills them for a PlaylistItem. The constructor finds
 * every child view and attaches click and long-click handlers that refer back to this holder and
 * its adapter. bind chooses a title and marks the current state through setCurrent. It then
 * disposes the poster view's request manager and either enqueues a new poster load with a
 * PosterListener or shows only the number placeholder. lastPath and loaded are reset on every
 * bind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import coil3.target.ImageViewTarget;

import com.renlevan.pawplay.R;

import kotlin.text.StringsKt;

public final class PlaylistViewHolder extends RecyclerHolder {
    public final PlaylistAdapter adapter;
    public final ImageView posterView;
    public final TextView placeholderView;
    public final TextView numberBadge;
    public final TextView titleView;
    public final TextView captionView;
    public final ProgressBar progressView;
    public final View selectedCheck;
    public String lastPath;
    public boolean loaded;

    public PlaylistViewHolder(PlaylistAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View v = view.findViewById(R.id.item_poster);
        // Calling getClass() on a null result throws NullPointerException, so a layout missing
        // this id fails in the constructor instead of on first use.
        v.getClass();
        this.posterView = (ImageView) v;

        v = view.findViewById(R.id.item_poster_placeholder);
        v.getClass();
        this.placeholderView = (TextView) v;

        v = view.findViewById(R.id.item_number_badge);
        v.getClass();
        this.numberBadge = (TextView) v;

        v = view.findViewById(R.id.item_title);
        v.getClass();
        this.titleView = (TextView) v;

        v = view.findViewById(R.id.item_current_caption);
        v.getClass();
        this.captionView = (TextView) v;

        v = view.findViewById(R.id.item_progress);
        v.getClass();
        this.progressView = (ProgressBar) v;

        v = view.findViewById(R.id.item_selected_check);
        v.getClass();
        this.selectedCheck = (View) v;

        view.setOnClickListener(new ClickHandler(this, adapter, (byte) 5));

        view.setOnLongClickListener(new LongClickHandler(this, adapter, (byte) 1));
    }

    public final void bind(PlaylistItem item, int position, boolean isCurrent) {
        Uri uri = item.posterUri;

        String title = null;
        // The title falls back from title to displayName to a numbered string, and blank values
        // count as missing. For position 2 with both fields blank, playlist_video is formatted
        // with 3.
        if (item.title != null && !StringsKt.isBlank(item.title)) {
            title = item.title;
        } else if (item.displayName != null && !StringsKt.isBlank(item.displayName)) {
            title = item.displayName;
        }
        if (title == null) {
            title = this.itemView.getContext().getString(R.string.playlist_video, position + 1);
            title.getClass();
        }

        this.titleView.setText(title);

        // setCurrent must run after setText, because it reads the title back to build the content
        // description.
        this.setCurrent(isCurrent);

        // Labels are 1-based, so position 0 shows "1".
        String placeholderText = String.valueOf(position + 1);

        // Rows are reused, so the poster view's request manager is disposed before either branch
        // sets up this item.
        ViewRequests.managerFor(this.posterView).dispose();
        this.lastPath = item.path;
        this.loaded = false;

        // With a poster URI, the numbered placeholder stays visible and the poster view is
        // cleared. The number badge stays hidden in both branches.
        if (uri != null) {
            this.placeholderView.setText(placeholderText);
            this.placeholderView.setVisibility(View.VISIBLE);
            this.numberBadge.setVisibility(View.GONE);
            this.posterView.setImageDrawable(null);
            this.posterView.setVisibility(View.VISIBLE);

            PosterLoader imageLoader = PosterLoaders.get(this.posterView.getContext());

            Context context = this.posterView.getContext();
            PosterRequestBuilder request = new PosterRequestBuilder(context, (byte) 0);
            request.data = uri;
            ImageOptions options = LoaderDefaults.DEFAULT;
            request.target = new ImageViewTarget(this.posterView);
            RequestOptions.allowHardware(request, false);

            int width = this.itemView.getResources().getDimensionPixelSize(R.dimen.playlist_poster_width);
            int height = this.itemView.getResources().getDimensionPixelSize(R.dimen.playlist_poster_height);

            // If either dimension is not positive, an error is logged and bind returns before
            // enqueueing. That early return also skips the progress reset below.
            if (width <= 0) {
                CoroutineLogger.logError("px must be > 0.");
                return;
            }
            PixelDimension widthDimension = new PixelDimension(width);
            if (height <= 0) {
                CoroutineLogger.logError("px must be > 0.");
                return;
            }
            PixelDimension heightDimension = new PixelDimension(height);
            PixelSize size = new PixelSize(widthDimension, heightDimension);

            request.sizeResolver = new StaticSizeResolver(size);

            PosterListener listener = new PosterListener(0);
            listener.holder = this;
            listener.item = item;
            listener.payload = item;
            listener.label = placeholderText;
            listener.adapter = adapter;

            request.listener = listener;
            imageLoader.enqueue(request.build());
        } else {
            this.placeholderView.setText(placeholderText);
            this.placeholderView.setVisibility(View.VISIBLE);
            this.posterView.setVisibility(View.GONE);
            this.numberBadge.setVisibility(View.GONE);
            this.posterView.setImageDrawable(null);
        }

        // The progress bar is reset and hidden so that a reused row does not show an earlier
        // value.
        this.progressView.setProgress(0);
        this.progressView.setVisibility(View.GONE);
    }

    /**
     * Only the current row shows the check and the caption. Its content description gets a comma
     * and ui_current_item appended, so a title "Clip" becomes "Clip, " followed by that string.
     */
    public final void setCurrent(boolean isCurrent) {
        this.itemView.setSelected(isCurrent);
        this.selectedCheck.setVisibility(isCurrent ? 0 : 8);
        this.captionView.setVisibility(isCurrent ? 0 : 8);
        CharSequence title = this.titleView.getText();
        if (isCurrent) {
            String currentString = this.itemView.getContext().getString(R.string.ui_current_item);
            title = title + ", " + currentString;
        }
        this.itemView.setContentDescription(title);
    }
}
