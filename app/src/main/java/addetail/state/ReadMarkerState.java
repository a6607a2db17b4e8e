/*
 * Abstract base with no members that puts read-marker states under ViewState.
 */
package addetail.state;

public abstract class ReadMarkerState implements ViewState {
}
