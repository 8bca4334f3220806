/*
 * The settings screen's categories, in rail order: the container holding each category's rows,
 * its rail button and its full and short titles.
 */
package unnamed;

import com.renlevan.pawplay.R;

/**
 * Declaration order is the rail order, and entries keeps that order, so adding or moving a
 * constant changes where its category appears.
 */
public enum SettingItem {
    PLAYBACK(R.id.category_playback, R.id.btn_category_playback, R.string.settings_category_playback,
            R.string.settings_category_playback_short),
    AUDIO(R.id.category_audio, R.id.btn_category_audio, R.string.settings_category_audio,
            R.string.settings_category_audio_short),
    INTERFACE(R.id.category_interface, R.id.btn_category_interface, R.string.settings_category_interface,
            R.string.settings_category_interface_short),
    APP(R.id.category_app, R.id.btn_category_app, R.string.settings_category_app,
            R.string.settings_category_app_short);

    public static final FixedList entries = new FixedList(values());

    /**
     * containerId and buttonId are view ids and titleRes and shortTitleRes are string ids; nothing
     * checks that the four of a constant belong together, so a wrong id pairs a button with
     * another category's container or title.
     */
    public final int containerId;
    public final int buttonId;
    public final int titleRes;
    public final int shortTitleRes;

    SettingItem(int containerId, int buttonId, int titleRes, int shortTitleRes) {
        this.containerId = containerId;
        this.buttonId = buttonId;
        this.titleRes = titleRes;
        this.shortTitleRes = shortTitleRes;
    }
}
