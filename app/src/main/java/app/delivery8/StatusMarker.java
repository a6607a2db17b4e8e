package app.delivery8;

/**
 * Empty marker interface with no members, implemented by StatusHolder.
 */
public interface StatusMarker {}
