/*
 * A no-argument callback that copies the item's note into the given MutableState, then passes
 * ItemSelection.INSTANCE to the callback and returns Unit. Either kind value does the same steps.
 * Because the state is written before the callback runs, anything reached from the callback
 * already sees the new note.
 */
package app.rentals.ui;

import addetail.state.ItemSelection;
import addetail.state.NoteState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetValueAction implements Function0 {
    public final MutableState state;
    public final NoteState item;
    public final Function1 callback;
    public final int kind;

    public SetValueAction(MutableState state, NoteState item, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String rewritten = item.note;
                // The note is read from item at call time, so it reflects the item's current field
                // rather than a copy taken at construction.
                state.setValue(rewritten);
                ItemSelection itemSelection = ItemSelection.INSTANCE;
                callback.invoke(itemSelection);
                break;
            }
            default: {
                String rewritten = item.note;
                state.setValue(rewritten);
                ItemSelection itemSelection = ItemSelection.INSTANCE;
                callback.invoke(itemSelection);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
