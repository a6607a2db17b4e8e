/*
 * Two UiState2 singletons, EMPTY and LOADING, told apart only by reference identity.
 */
package conversation.ads;

public final class EmptyState extends UiState2 {
    public static final EmptyState EMPTY = new EmptyState();
    public static final EmptyState LOADING = new EmptyState();
}
