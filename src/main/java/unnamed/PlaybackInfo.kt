/*
 * The saved playback of one media URL (a row of video_settings): when it was saved, the position
 * and duration in ms, and the chosen audio and subtitle track keys ("disabled" for off). The view
 * model builds it when it saves, SettingsLoader reads it back to resume, and the Java callers copy
 * it through the static copy/copyWith, whose last argument is the defaults mask (bit 1 updatedAt,
 * 2 position, 3 duration, 4 audio key, 5 subtitle key: a set bit keeps the old value).
 */
package unnamed

data class PlaybackInfo(
    @JvmField val url: String,
    @JvmField val updatedAt: Long,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val audioLang: String?,
    @JvmField val subtitleLang: String?
) {
    constructor(updatedAt: Long, position: Long, duration: Long, url: String, audioLang: String?, subtitleLang: String?) :
        this(url, updatedAt, position, duration, audioLang, subtitleLang)

    @JvmField val audioTrackKey: String? = audioLang
    @JvmField val subtitleTrackKey: String? = subtitleLang

    companion object {
        @JvmStatic
        fun copy(info: PlaybackInfo, updatedAt: Long, position: Long, duration: Long, audioLang: String?, subtitleLang: String?, defaults: Int): PlaybackInfo =
            PlaybackInfo(
                info.url,
                if (defaults and 2 != 0) info.updatedAt else updatedAt,
                if (defaults and 4 != 0) info.position else position,
                if (defaults and 8 != 0) info.duration else duration,
                if (defaults and 16 != 0) info.audioLang else audioLang,
                if (defaults and 32 != 0) info.subtitleLang else subtitleLang
            )

        @JvmStatic
        fun copyWith(info: PlaybackInfo, updatedAt: Long, position: Long, duration: Long, audioLang: String?, subtitleLang: String?, defaults: Int): PlaybackInfo =
            copy(info, updatedAt, position, duration, audioLang, subtitleLang, defaults)
    }
}
