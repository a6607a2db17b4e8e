package app.cyvitra;

/**
 * Marker interface declaring no members.
 */
public interface ZalvaVoPlacement {
}
