/*
 * Declares an empty marker interface with no members, so implementing types share only this type.
 */
package adview.dispatch;

public interface TransportUiState {}
