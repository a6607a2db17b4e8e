package app.savedsearch.coroutines;

/**
 * Shared single instance of a SearchAction with no members.
 */
public final class RetrySearchAction implements SearchAction {
   public static final RetrySearchAction INSTANCE = new RetrySearchAction();
}
