/*
 * Empty search outcome, exposed as two distinct shared instances, INSTANCE and ALTERNATE.
 */
package app.notifications2;

public final class SearchOutcomeEmpty extends SearchOutcome {
    public static final SearchOutcomeEmpty INSTANCE = new SearchOutcomeEmpty();
    public static final SearchOutcomeEmpty ALTERNATE = new SearchOutcomeEmpty();
}
