/*
 * Stateless error case of ResultState, with a shared INSTANCE and no payload.
 */
package app.dispatch10;

public final class ErrorState extends ResultState {

    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
    }
}
