/*
 * Abstract base for states that report one enabled flag through isEnabled.
 */
package app.valretro;

public abstract class ToggleState {
    public abstract boolean isEnabled();
}
