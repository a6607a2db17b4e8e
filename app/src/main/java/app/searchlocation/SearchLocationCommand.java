package app.searchlocation;

/**
 * Empty abstract base for commands such as CloseCommand, holding no state.
 */
public abstract class SearchLocationCommand {
}
