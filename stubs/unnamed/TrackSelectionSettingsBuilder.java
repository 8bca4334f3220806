// Stand-in for the media3 track selection parameters builder as the UI names it, written from its callers.
/* setTrackTypeDisabled then build(); vx is the same builder under short names. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

public class TrackSelectionSettingsBuilder {
    public final TreeSet<Integer> disabledTypes = new TreeSet<>();
    public String[] audioLanguages = new String[0];
    public String[] textLanguages = new String[0];
    public final ArrayList<b12> overrides = new ArrayList<>();
    public int C;
    public boolean O;
    public boolean P;
    public boolean Q;
    public boolean R;

    public TrackSelectionSettingsBuilder(f12 parameters) {
        // A null parameters object leaves the types, languages, overrides and flags at their
        // defaults in this stub, whereas media3's builder reads every field of the parameters it
        // is given.
        if (parameters != null) {
            disabledTypes.addAll(parameters.I);
            audioLanguages = parameters.audioLanguages;
            textLanguages = parameters.textLanguages;
            overrides.addAll(parameters.overrides);
            if (parameters instanceof wx) {
                wx p = (wx) parameters;
                C = p.C;
                O = p.O;
                P = p.P;
                Q = p.Q;
                R = p.R;
            }
        }
    }

    public final TrackSelectionSettingsBuilder setTrackTypeDisabled(int type, boolean disabled) {
        if (disabled) {
            disabledTypes.add(type);
        } else {
            disabledTypes.remove(type);
        }
        return this;
    }

    public final TrackSelectionSettings build() {
        return new wx(this);
    }

    static String[] copy(String[] languages) {
        return languages == null ? new String[0] : Arrays.copyOf(languages, languages.length);
    }
}
