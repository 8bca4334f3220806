// Stand-in for the media3 DefaultTrackSelector.Parameters.Builder, written from its callers.
/*
 * Changes a copy of parameters: l disables or enables a track type, g pins a track (override),
 * d and c drop overrides, h/i and n/o set the preferred audio languages, j/k and p/q the text
 * languages; b() builds. C, O, P (tunneling), Q and R are the selector's switches.
 */
package unnamed;

public final class vx extends TrackSelectionSettingsBuilder {
    public vx(f12 parameters) {
        super(parameters);
    }

    public vx(android.content.Context context) {
        super(null);
    }

    public final wx b() {
        return new wx(this);
    }

    public final vx c() {
        overrides.clear();
        return this;
    }

    public final vx d(int type) {
        overrides.removeIf(o -> o.a.c == type);
        return this;
    }

    public final vx g(b12 override) {
        d(override.a.c);
        overrides.add(override);
        return this;
    }

    public final vx l(int type, boolean disabled) {
        setTrackTypeDisabled(type, disabled);
        return this;
    }

    public final vx h(String language) {
        return o(language == null ? new String[0] : new String[]{language});
    }

    public final vx i(String... languages) {
        return o(languages);
    }

    public final vx j(String language) {
        return q(language == null ? new String[0] : new String[]{language});
    }

    public final vx k(String... languages) {
        return q(languages);
    }

    public final vx n(String language) {
        return h(language);
    }

    public final vx o(String... languages) {
        audioLanguages = copy(languages);
        return this;
    }

    public final vx p(String language) {
        return j(language);
    }

    public final vx q(String... languages) {
        textLanguages = copy(languages);
        return this;
    }
}
