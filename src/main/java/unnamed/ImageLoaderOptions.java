/*
 * Immutable value holding the application context, defaults, three lazily created values and a
 * component registry for an image loader, with value-style equals, hashCode and toString.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class ImageLoaderOptions {
    public final Context application;

    public final ImageDefaults defaults;

    public final Lazy mainCoroutineContextLazy;

    public final Lazy memoryCacheLazy;

    public final Lazy diskCacheLazy;

    public final ImageComponents componentRegistry;

    public ImageLoaderOptions(Context application, ImageDefaults defaults, Lazy mainCoroutineContextLazy, Lazy memoryCacheLazy, Lazy diskCacheLazy, ImageComponents componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    /**
     * mainCoroutineContextLazy and diskCacheLazy compare by identity while the other fields
     * compare by value, so options built with separate but equal lazy values there are unequal.
     * The receiver's defaults must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageLoaderOptions) {
                ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) obj;
                return EqualityKt.areEqual(this.application, imageLoaderOptions.application) && this.defaults.equals(imageLoaderOptions.defaults) && this.mainCoroutineContextLazy == imageLoaderOptions.mainCoroutineContextLazy && EqualityKt.areEqual(this.memoryCacheLazy, imageLoaderOptions.memoryCacheLazy) && this.diskCacheLazy == imageLoaderOptions.diskCacheLazy && EqualityKt.areEqual(this.componentRegistry, imageLoaderOptions.componentRegistry);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with factor 31, starting from application, and also mixes in the shared
     * CoroutineLogger.EVENT_LISTENER_FACTORY, which is the same for every instance. Every field is
     * dereferenced, so none may be null.
     */
    public final int hashCode() {
        return (this.componentRegistry.hashCode() + (CoroutineLogger.EVENT_LISTENER_FACTORY.hashCode() + (this.diskCacheLazy.hashCode() + (this.memoryCacheLazy.hashCode() + (this.mainCoroutineContextLazy.hashCode() + (this.defaults.hashCode() + this.application.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Prints the shared event listener factory and a fixed logger=null, neither of which is a
     * field.
     */
    public final String toString() {
        CoroutineLogger eventListenerFactory = CoroutineLogger.EVENT_LISTENER_FACTORY;
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + eventListenerFactory + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
