package app.savedsearch.coroutines;

/**
 * Shared single instance of a SearchAction with no members.
 */
public final class NoOpSearchAction implements SearchAction {
   public static final NoOpSearchAction INSTANCE = new NoOpSearchAction();
}
