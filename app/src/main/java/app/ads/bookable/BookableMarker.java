package app.ads.bookable;

/**
 * Empty marker interface with no members, implemented by EnableAdBookableFailure.
 */
public interface BookableMarker {}
