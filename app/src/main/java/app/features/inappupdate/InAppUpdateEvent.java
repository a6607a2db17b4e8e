package app.features.inappupdate;

/**
 * This marker interface declares no members.
 */
public interface InAppUpdateEvent {
}
