// Stand-in for the media3 TrackSelectionParameters, written from its callers.
/*
 * What the player selects: I the disabled track types, the preferred audio and text languages,
 * the overrides that pin a track of a group. a() copies them into a builder.
 */
package unnamed;

import java.util.List;

public class f12 {
    public final tl0 I;
    public final String[] audioLanguages;
    public final String[] textLanguages;
    public final List<b12> overrides;

    public f12(TrackSelectionSettingsBuilder builder) {
        this.I = new tl0(builder.disabledTypes);
        this.audioLanguages = builder.audioLanguages;
        this.textLanguages = builder.textLanguages;
        this.overrides = new java.util.ArrayList<>(builder.overrides);
    }

    public final vx a() {
        return new vx(this);
    }

    public final b12 overrideFor(MediaTrackGroup group) {
        for (b12 override : overrides) {
            if (override.a.equals(group)) {
                return override;
            }
        }
        return null;
    }

    /**
     * The index among candidates (formats of one type, in track order) the player selects when no
     * override applies: audio in the first preferred language, else the first; text only in a
     * preferred language; video the first; -1 for none.
     */
    public final int choose(int type, List<qa0> candidates) {
        if (candidates.isEmpty() || I.contains(type)) {
            return -1;
        }
        String[] languages = type == 1 ? audioLanguages : type == 3 ? textLanguages : new String[0];
        for (String language : languages) {
            for (int i = 0; i < candidates.size(); i++) {
                if (sameLanguage(language, candidates.get(i).d)) {
                    return i;
                }
            }
        }
        return type == 3 ? -1 : type == 1 || type == 2 ? 0 : -1;
    }

    private static boolean sameLanguage(String wanted, String actual) {
        if (wanted == null || actual == null) {
            return false;
        }
        String a = wanted.toLowerCase(java.util.Locale.ROOT).split("[-_]")[0];
        String b = actual.toLowerCase(java.util.Locale.ROOT).split("[-_]")[0];
        return a.equals(b) || iso3(a).equals(iso3(b));
    }

    /** The three-letter code of a language ("ru" and "rus" match), or the code itself when unknown. */
    private static String iso3(String language) {
        try {
            return java.util.Locale.forLanguageTag(language).getISO3Language();
        } catch (java.util.MissingResourceException e) {
            return language;
        }
    }
}
