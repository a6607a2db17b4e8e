/*
 * Abstract base with no members, extended by EmptyState and ErrorState.
 */
package conversation.ads;

public abstract class UiState2 {
    public UiState2() { }
}
