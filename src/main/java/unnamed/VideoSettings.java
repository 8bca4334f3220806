package unnamed;

import java.util.Objects;

public final class VideoSettings {
    public final int bitrate;
    public final boolean deinterlace;
    public final boolean hardwareAccel;
    public final int height;
    public final boolean loop;
    public final int quality;
    public final int rotation;
    public final ScaleMode scaleMode;
    public final int stride;
    public final boolean smooth;
    public final int width;

    /**
     * Copies the builder's current values, so later changes to the builder do not affect this
     * object.
     */
    public VideoSettings(VideoSettingsBuilder videoSettingsBuilder) {
        this.width = videoSettingsBuilder.width;
        this.height = videoSettingsBuilder.height;
        this.bitrate = videoSettingsBuilder.bitrate;
        this.hardwareAccel = videoSettingsBuilder.hardwareAccel;
        this.deinterlace = videoSettingsBuilder.deinterlace;
        this.rotation = videoSettingsBuilder.rotation;
        this.scaleMode = videoSettingsBuilder.scaleMode;
        this.stride = videoSettingsBuilder.stride;
        this.quality = videoSettingsBuilder.quality;
        this.smooth = videoSettingsBuilder.smooth;
        this.loop = videoSettingsBuilder.loop;
    }

    /**
     * Returns a fresh builder on every call, so changing it never touches this instance; a
     * settings object rebuilt from it unchanged equals this one.
     */
    public final VideoSettingsBuilder toBuilder() {
        VideoSettingsBuilder videoSettingsBuilder = new VideoSettingsBuilder();
        videoSettingsBuilder.width = this.width;
        videoSettingsBuilder.height = this.height;
        videoSettingsBuilder.bitrate = this.bitrate;
        videoSettingsBuilder.hardwareAccel = this.hardwareAccel;
        videoSettingsBuilder.deinterlace = this.deinterlace;
        videoSettingsBuilder.rotation = this.rotation;
        videoSettingsBuilder.scaleMode = this.scaleMode;
        videoSettingsBuilder.stride = this.stride;
        videoSettingsBuilder.quality = this.quality;
        videoSettingsBuilder.smooth = this.smooth;
        videoSettingsBuilder.loop = this.loop;
        return videoSettingsBuilder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Compares exact classes; the class is final, so no subclass can ever be equal.
        if (VideoSettings.class != other.getClass()) {
            return false;
        }
        VideoSettings videoSettings = (VideoSettings) other;
        // scaleMode is compared with its equals, so this object's scaleMode must not be null.
        // Every other field is a primitive compared by value.
        return this.width == videoSettings.width && this.height == videoSettings.height && this.bitrate == videoSettings.bitrate && this.hardwareAccel == videoSettings.hardwareAccel && this.deinterlace == videoSettings.deinterlace && this.rotation == videoSettings.rotation && this.stride == videoSettings.stride && this.quality == videoSettings.quality && this.loop == videoSettings.loop && this.smooth == videoSettings.smooth && this.scaleMode.equals(videoSettings.scaleMode);
    }

    /**
     * Hashes the same fields equals compares, keeping equal objects at equal hashes. A new field
     * must be added here, to equals, to the constructor and to toBuilder.
     */
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.bitrate), Boolean.valueOf(this.hardwareAccel), Boolean.valueOf(this.deinterlace), Integer.valueOf(this.rotation), this.scaleMode, Integer.valueOf(this.stride), Integer.valueOf(this.quality), Boolean.valueOf(this.loop), Boolean.valueOf(this.smooth));
    }
}
