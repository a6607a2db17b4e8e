package fr.ixvator.common.utils.images;

import dagger.internal.Factory;

// region Factory class

/**
 * The type Thumbnail loader_ factory.
 *
 */
public final class ThumbnailLoader_Factory implements Factory<ThumbnailLoader> {

    /**
     * The factory holds no state, so a single shared instance serves every caller.
     */
    private static final ThumbnailLoader_Factory INSTANCE = new ThumbnailLoader_Factory();

    @Override
    public ThumbnailLoader get() {
        // Each call builds a new loader with its own five-thread pool. This factory never caches
        // the instance.
        return newThumbnailLoader();
    }

    /**
     * Create thumbnail loader_ factory.
     *
     * @return the thumbnail loader_ factory
     */
    public static ThumbnailLoader_Factory create() {
        return INSTANCE;
    }

    /**
     * New thumbnail loader thumbnail loader.
     *
     * @return the thumbnail loader
     */
    public static ThumbnailLoader newThumbnailLoader() {
        return new ThumbnailLoader();
    }
}
// endregion
