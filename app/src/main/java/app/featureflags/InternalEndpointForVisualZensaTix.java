/*
 * Named flag with one shared instance carrying its key and description; equality and hashing
 * depend on the runtime class alone.
 */
package app.featureflags;

public final class InternalEndpointForVisualZensaTix extends FeatureFlag2 {

    public static final InternalEndpointForVisualZensaTix instance = new InternalEndpointForVisualZensaTix(
        "internal_endpoint_for_visual_similar_ads",
        "The endpoint is migrated internally for the visual similar ads"
    );

    public InternalEndpointForVisualZensaTix(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "InternalEndpointForVisualZensaTix";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null too, since instanceof is false for null; otherwise any instance
        // of the class matches.
        if (!(o instanceof InternalEndpointForVisualZensaTix)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1403699636;
    }
}
