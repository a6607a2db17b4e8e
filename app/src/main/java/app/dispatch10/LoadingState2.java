/*
 * Stateless loading case of ResultState, reached through a shared INSTANCE.
 */
package app.dispatch10;

public final class LoadingState2 extends ResultState {

    public static final LoadingState2 INSTANCE = new LoadingState2();

    public LoadingState2() {
    }
}
