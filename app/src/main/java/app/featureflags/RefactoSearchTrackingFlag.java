/*
 * Holds one shared on/off flag keyed "refacto_search_tracking". FeatureFlag2's two-string
 * constructor supplies true as its default.
 */
package app.featureflags;

public final class RefactoSearchTrackingFlag extends FeatureFlag2 {
    public static final RefactoSearchTrackingFlag INSTANCE =
        new RefactoSearchTrackingFlag(
            "refacto_search_tracking",
            "Listing tracking refacto"
        );

    /**
     * Only the type is checked, so instances with different descriptions match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefactoSearchTrackingFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, so equal instances agree.
     */
    @Override
    public final int hashCode() {
        return 1049414198;
    }

    /**
     * A fixed label, not the key.
     */
    @Override
    public final String toString() {
        return "RefactoSearchTracking";
    }

    public RefactoSearchTrackingFlag(String key, String description) {
        super(key, description);
    }
}
