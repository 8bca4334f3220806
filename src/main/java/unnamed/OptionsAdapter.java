/*
 * Adapter of the overlay's options strip (the audio/subtitle choices): one item_option row per
 * TrackOption, the selected one marked.
 */
package unnamed;

import android.view.ViewGroup;

import com.renlevan.pawplay.R;

public final class OptionsAdapter extends DiffListAdapter {
    /**
     * -1 matches no option position, so no row shows as selected until select is called.
     */
    public int selectedIndex = -1;

    public OptionsAdapter() {
        super(new LanguageNames((byte) 3));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(inflate(parent, R.layout.item_option), parent);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        OptionViewHolder row = (OptionViewHolder) holder;
        TrackOption option = (TrackOption) getItem(position);
        row.optionText.setText(option.label);
        // Selection is matched against the option's own position field, not the adapter position,
        // so select must be given that value.
        row.itemView.setSelected(option.position == selectedIndex);
        row.updateMaxWidth();
    }

    public final void select(int index) {
        selectedIndex = index;
        // The whole list is rebound because both the previously selected row and the newly
        // selected row must change their selected state.
        notifyDataSetChanged();
    }
}
