/*
 * Declares an empty marker interface with no members for destination events.
 */
package accountdashboard;

public interface DestinationEvent {
}
