/*
 * The rows of the settings screen's single-choice list dialog (item_choice: item_title,
 * item_check): each label, a check on the selected one; a click reports the row's index to the
 * dialog's callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlevan.pawplay.R;

import java.util.List;

public final class ChoiceAdapter extends AdapterHolder {
    public final List items;
    /**
     * Compared by equality with each row's position, so a value outside 0 to size minus 1, such as
     * -1, checks no row.
     */
    public final int selectedIndex;
    public final TaskDispatcher onClick;

    public ChoiceAdapter(List items, int selectedIndex, TaskDispatcher onClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);
        return new ChoiceRow(row);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.item_title)).setText(String.valueOf(items.get(position)));
        // INVISIBLE, not GONE, keeps the check's space on unchecked rows, so all titles line up at
        // the same width.
        row.findViewById(R.id.item_check).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        // Lets state-list backgrounds highlight the chosen row, in addition to the check mark.
        row.setSelected(position == selectedIndex);
        row.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, because a
            // recycled or moved holder may now stand for another row.
            int index = holder.getAdapterPosition();
            // A negative position means the holder is no longer in the adapter, for example while
            // rows are being removed, so the click is dropped rather than sent to the callback.
            if (index >= 0) {
                onClick.invoke(index);
            }
        });
    }

    static final class ChoiceRow extends ItemHolder {
        ChoiceRow(View itemView) {
            super(itemView);
        }
    }
}
