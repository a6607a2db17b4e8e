package listing;

/**
 * Companion of [VisibilityFeature].
 */
public final class ListingPlaceholder {
}
