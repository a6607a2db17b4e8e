/*
 * Choice answer that is either selected or not; its single flag drives getSelected, equality and
 * hashing.
 */
package app.deposit.state;

import format.StringTemplates;

public final class ToggleBooleanAnswerState implements ChoiceAnswerState {
    public final boolean selected;

    public ToggleBooleanAnswerState(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToggleBooleanAnswerState) && this.selected == ((ToggleBooleanAnswerState) obj).selected;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    public final String toString() {
        // Builds the text with StringTemplates.concat around the selected flag.
        return StringTemplates.concat("ToggleBooleanAnswerState(isSelected=", ")", this.selected);
    }
}
