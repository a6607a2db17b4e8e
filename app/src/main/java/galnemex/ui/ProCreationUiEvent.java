/*
 * Empty marker interface with no members for the flow's UI events.
 */
package galnemex.ui;

public interface ProCreationUiEvent {
}
