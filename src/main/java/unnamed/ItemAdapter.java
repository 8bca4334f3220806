/*
 * One row of the player's side menus: id (also read as key and value), label, an optional second
 * line, an optional icon resource and whether it is the selected choice. The last constructor
 * argument is the shrunk build's defaults mask and is not needed here.
 */
package unnamed;

public final class ItemAdapter {
    public final String id;
    public final String key;
    public final String value;
    public final String label;
    public final String subtitle;
    public final Integer icon;
    public final boolean selected;

    public ItemAdapter(String id, String label, String subtitle, Integer icon, boolean selected, int defaults) {
        this.id = id;
        this.key = id;
        this.value = id;
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selected = selected;
    }
}
