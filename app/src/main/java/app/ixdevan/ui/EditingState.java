/*
 * Screen state for the editing phase, holding the item list under edit and the action fired on
 * submit, with value equality over both. Two instances are equal when their lists and actions are
 * equal, even if they are different objects.
 */
package app.ixdevan.ui;

import fr.ixvator.features.jobdirectapply.ui.mapping.SimpleAction;
import java.util.ArrayList;

public final class EditingState extends ScreenState {
    public final ArrayList items;
    public final SimpleAction onSubmitAction;

    public EditingState(ArrayList items, SimpleAction onSubmitAction) {
        this.items = items;
        this.onSubmitAction = onSubmitAction;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingState)) {
            return false;
        }
        EditingState editingState = (EditingState) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.items.equals(editingState.items) && this.onSubmitAction.equals(editingState.onSubmitAction);
    }

    public int hashCode() {
        int result = this.items.hashCode();
        // Folds items first with multiplier 31; for example, item hash 2 and action hash 5 give 2
        // * 31 + 5 = 67.
        return this.onSubmitAction.hashCode() + (result * 31);
    }

    public String toString() {
        return "Editing(items=" + this.items + ", onSubmitAction=" + this.onSubmitAction + ')';
    }
}
