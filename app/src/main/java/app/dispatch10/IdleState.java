/*
 * Stateless UiState2 case with a shared INSTANCE and no data.
 */
package app.dispatch10;

public final class IdleState implements UiState2 {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
    }
}
