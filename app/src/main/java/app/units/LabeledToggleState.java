/*
 * A ToggleState that can also describe itself as text.
 */
package app.units;

public abstract class LabeledToggleState extends ToggleState {
    public abstract String describe();
}
