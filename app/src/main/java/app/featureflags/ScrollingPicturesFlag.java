/*
 * Holds one shared on/off flag keyed "scrolling_pictures". It defaults to true through
 * FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class ScrollingPicturesFlag extends FeatureFlag2 {
    public static final ScrollingPicturesFlag INSTANCE =
        new ScrollingPicturesFlag(
            "scrolling_pictures",
            "Enable scrolling pictures in AdCard"
        );

    /**
     * Equality depends only on the type, never on the key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollingPicturesFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -1601793999;
    }

    /**
     * Returns a label rather than the key.
     */
    @Override
    public final String toString() {
        return "ScrollingPictures";
    }

    public ScrollingPicturesFlag(String key, String description) {
        super(key, description);
    }
}
