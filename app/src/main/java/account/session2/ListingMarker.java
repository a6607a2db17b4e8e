package account.session2;

/**
 * Marker interface.
 */
public interface ListingMarker {}
