package app.listing3;

/**
 * Empty marker interface with no members; any class can implement it without adding methods.
 */
public interface ListingMarker {}
