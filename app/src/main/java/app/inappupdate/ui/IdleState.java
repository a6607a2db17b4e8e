/*
 * Provides one shared IdleState instance, a memberless final subclass of UiState2.
 */
package app.inappupdate.ui;

public final class IdleState extends UiState2 {
    public static final IdleState INSTANCE = new IdleState();
}
