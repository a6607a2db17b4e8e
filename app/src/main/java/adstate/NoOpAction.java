/*
 * Single shared UiEvent with no data and no behaviour of its own.
 */
package adstate;

public final class NoOpAction implements UiEvent {
    public static final NoOpAction instance = new NoOpAction();
}
