/*
 * Abstract state with an on/off flag and a method that returns a ToggleState with the flag set.
 */
package app.units;

public abstract class ToggleState {
    public abstract boolean isEnabled();

    public abstract ToggleState withEnabled(boolean enabled);
}
