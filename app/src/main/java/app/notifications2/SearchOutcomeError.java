/*
 * Error search outcome, shared through a single INSTANCE singleton.
 */
package app.notifications2;

public final class SearchOutcomeError extends SearchOutcome {
    public static final SearchOutcomeError INSTANCE = new SearchOutcomeError();
}
