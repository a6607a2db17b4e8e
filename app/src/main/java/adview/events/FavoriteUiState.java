/*
 * Abstract base type for favorite UI states; FavoriteState extends it.
 */
package adview.events;

public abstract class FavoriteUiState {}
