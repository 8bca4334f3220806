/*
 * Captures a back stack record as plain arrays and values so it can be written to a Parcel and
 * rebuilt from one. The record constructor flattens each op into six ints, one name and two enum
 * ordinals, and it copies the record's name, titles and shared element lists. writeToParcel and
 * the Parcel constructor then move these fields in a single fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelableCreator((byte) 2);
    public final int[] ids;
    public final ArrayList names;
    public final int[] opsCommands;
    public final int[] opsStates;
    public final int index;
    public final String name;
    public final int breadCrumbTitleRes;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbShortTitle;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final boolean reorderingAllowed;

    public BackStackState(BackStackRecord record) {
        int size = record.ops.size();
        // Each op takes six slots: id, active flag, startOffset, endOffset, flags and count. With
        // 3 ops the array holds 18 ints, and op 1 starts at index 6.
        this.ids = new int[size * 6];

        // A record that is not on the back stack is rejected only after the ids array has been
        // allocated.
        if (!record.addToBackStack) {
            CoroutineLogger.reportIllegalState("Not on back stack");
            throw null;
        }

        this.names = new ArrayList(size);
        this.opsCommands = new int[size];
        this.opsStates = new int[size];

        int i = 0;
        // i moves through the packed ids array in steps of six, while index moves through the ops,
        // names and both ordinal arrays in steps of one.
        for (int index = 0; index < size; index++) {
            ComponentRecord op = (ComponentRecord) record.ops.get(index);
            int offset = i + 1;
            this.ids[i] = op.id;

            BaseFragment fragment = op.owner;
            // Ops without an owner still add a null name, which keeps names aligned with index.
            this.names.add(fragment != null ? fragment.who : null);

            int[] ids = this.ids;
            ids[offset] = op.isActive ? 1 : 0;
            ids[i + 2] = op.startOffset;
            ids[i + 3] = op.endOffset;
            ids[i + 4] = op.flags;

            int endOffset = i + 6;
            ids[i + 5] = op.count;

            // Both enums are stored as ordinals, so the values only mean something against the
            // same enum declaration order.
            this.opsCommands[index] = op.state.ordinal();
            this.opsStates[index] = op.pendingState.ordinal();

            i = endOffset;
        }

        this.index = record.index;
        this.name = record.name;
        this.breadCrumbTitleRes = record.breadCrumbTitleRes;
        this.breadCrumbShortTitleRes = record.breadCrumbShortTitleRes;
        this.breadCrumbTitle = record.breadCrumbTitle;
        this.breadCrumbShortTitle = record.breadCrumbShortTitle;
        this.breadCrumbShortTitleText = record.breadCrumbShortTitleText;
        this.sharedElementSourceNames = record.sharedElementSourceNames;
        this.sharedElementTargetNames = record.sharedElementTargetNames;
        this.reorderingAllowed = record.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because a Parcel stores no field
        // tags. A new field has to go in at the same position in both places.
        dest.writeIntArray(this.ids);
        dest.writeStringList(this.names);
        dest.writeIntArray(this.opsCommands);
        dest.writeIntArray(this.opsStates);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeInt(this.breadCrumbTitleRes);
        dest.writeInt(this.breadCrumbShortTitleRes);

        // TextUtils writes the CharSequence together with its styling spans, which writeString
        // would not preserve.
        TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);

        dest.writeInt(this.breadCrumbShortTitle);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);

        dest.writeStringList(this.sharedElementSourceNames);
        dest.writeStringList(this.sharedElementTargetNames);
        dest.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.ids = parcel.createIntArray();
        this.names = parcel.createStringArrayList();
        this.opsCommands = parcel.createIntArray();
        this.opsStates = parcel.createIntArray();
        this.index = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbShortTitleRes = parcel.readInt();

        // A single CHAR_SEQUENCE_CREATOR reads both titles, matching the two TextUtils writes.
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        CharSequence title = creator.createFromParcel(parcel);
        this.breadCrumbTitle = title;
        this.breadCrumbShortTitle = parcel.readInt();
        CharSequence shortTitleText = creator.createFromParcel(parcel);
        this.breadCrumbShortTitleText = shortTitleText;
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // Any nonzero int is read as true, which matches the 1 or 0 that was written.
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}
