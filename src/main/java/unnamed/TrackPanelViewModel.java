/*
 * State of the player's audio/subtitle strip: whether it is shown (read as panelVisible,
 * settingsVisible, changed and sleepTimerActive) and which track kind is selected in it (read as
 * selectedTrackType, selectedItem, trackType and reload). show/hide/close and selectNext are the
 * remote's Up/Back/Down keys.
 */
package unnamed;

import java.util.List;

public final class TrackPanelViewModel extends e72 {
    public final z31 panelVisible = new z31(Boolean.FALSE);
    public final z31 settingsVisible = panelVisible;
    public final z31 changed = panelVisible;
    public final z31 sleepTimerActive = panelVisible;
    public final z31 selectedTrackType = new z31();
    public final z31 selectedItem = selectedTrackType;
    public final z31 trackType = selectedTrackType;
    public final z31 reload = selectedTrackType;

    public final void show(List items) {
        Object current = selectedTrackType.d();
        if (!items.isEmpty() && (current == null || !items.contains(current))) {
            selectedTrackType.h(items.get(0));
        }
        panelVisible.h(Boolean.TRUE);
    }

    public final void hide() {
        panelVisible.h(Boolean.FALSE);
    }

    public final void close() {
        hide();
    }

    public final void selectNext(List items) {
        Object current = selectedTrackType.d();
        if (items.isEmpty()) {
            selectedTrackType.h(current);
            return;
        }
        int index = items.indexOf(current);
        selectedTrackType.h(index == -1 ? items.get(0) : items.get((index + 1) % items.size()));
    }
}
