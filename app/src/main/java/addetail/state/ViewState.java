/*
 * Empty marker interface shared by ResultState and ReadMarkerState as view states.
 */
package addetail.state;

public interface ViewState {
}
