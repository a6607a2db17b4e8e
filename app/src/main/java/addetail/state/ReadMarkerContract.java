/*
 * Empty marker interface for the read-marker contract; it declares no members.
 */
package addetail.state;

public interface ReadMarkerContract {
}
