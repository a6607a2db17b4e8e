/*
 * Stateless UiState2 case with two separate shared instances, first and second, that differ only
 * by identity.
 */
package app.dispatch10;

public final class ToggleState implements ToggleStateGroup {

    public static final ToggleState first = new ToggleState();

    public static final ToggleState second = new ToggleState();

    public ToggleState() {
    }
}
