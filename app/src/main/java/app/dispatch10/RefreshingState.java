/*
 * Stateless refreshing case, a UiState2 through RefreshingStateGroup, with a shared INSTANCE.
 */
package app.dispatch10;

public final class RefreshingState implements RefreshingStateGroup {

    public static final RefreshingState INSTANCE = new RefreshingState();

    public RefreshingState() {
    }
}
