/*
 * An abstract class that declares no members, so subclasses inherit nothing beyond Object.
 */
package app.ui.actions;

public abstract class UiState2 {
}
