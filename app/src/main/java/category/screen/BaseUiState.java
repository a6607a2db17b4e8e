/*
 * Empty abstract base class; NoOpUiState extends it without adding anything.
 */
package category.screen;

public abstract class BaseUiState {}
