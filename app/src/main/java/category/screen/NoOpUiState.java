/*
 * Final BaseUiState subclass with no fields, methods or overrides.
 */
package category.screen;

public final class NoOpUiState extends BaseUiState {}
