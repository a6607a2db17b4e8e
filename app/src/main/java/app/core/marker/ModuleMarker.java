package app.core.marker;

/**
 * This marker interface declares no members.
 */
public interface ModuleMarker {
}
