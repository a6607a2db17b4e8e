package app.actions7;

/**
 * Marker interface for ShowActions.
 */
public interface ShowAction {}
