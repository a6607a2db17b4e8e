package app.daltador;

/**
 * Marker type with no members.
 */
public interface RenderContract {
}
