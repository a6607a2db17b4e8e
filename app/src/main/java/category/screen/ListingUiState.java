/*
 * Empty abstract class with no members or behavior of its own.
 */
package category.screen;

public abstract class ListingUiState {}
