package galnemex.ui;

/**
 * Marker for the selection held in GalneMexState.
 */
public interface ProCreationSelection {
}
