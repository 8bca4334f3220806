/*
 * How the video is fitted to the screen; the ordinal is what global_resize_mode stores and what
 * the menus switch on (SCALE is the 100-200 % zoom of video_zoom_scale).
 */
package unnamed;

public enum ResizeMode {
    FIT, ZOOM, SCALE, FILL;

    public static final FixedList entries = new FixedList(values());
    public static final FixedList ENTRIES = entries;
}
