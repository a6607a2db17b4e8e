package app.listing3;

/**
 * Declares no members of its own, so implementers only take on whatever ListingBase requires.
 */
public interface ListingCallback extends ListingBase {}
