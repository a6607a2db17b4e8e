package app.vehicle3;

/**
 * Marker interface for screen actions.
 */
public interface ScreenAction {
}
