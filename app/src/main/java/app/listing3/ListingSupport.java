package app.listing3;

/**
 * Abstract class with no members; it cannot be instantiated directly, only subclassed.
 */
public abstract class ListingSupport {}
