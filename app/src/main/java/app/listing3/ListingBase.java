package app.listing3;

/**
 * Empty interface with no members; it serves only as a common supertype.
 */
public interface ListingBase {}
