/*
 * Declares an empty abstract base type; ScopesLoading extends it.
 */
package app.notificationpreferences.ui;

public abstract class ScopesUiState {
}
