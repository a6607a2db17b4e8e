/*
 * Empty marker interface for read-marker events, implemented by UpdateReadMarker.
 */
package addetail.state;

public interface ReadMarkerEvent {
}
