/*
 * Single shared ErrorState instance; the class carries no data or behaviour.
 */
package conversation.ads;

public final class ErrorState extends UiState2 {
    public static final ErrorState INSTANCE = new ErrorState();
}
