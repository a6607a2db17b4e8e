/*
 * Marker interface with no members, so any class may implement it without adding methods.
 */
package app.deletead2;

public interface DeleteProAdEvent {
}
