/*
 * Abstract base for search outcomes such as the empty and error results.
 */
package app.notifications2;

public abstract class SearchOutcome {
}
