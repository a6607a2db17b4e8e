/*
 * Click handler that reports the option at index to onSelect, then stores that option's content
 * text in selectedState. Both kind values run the same steps.
 */
package app.chat.ui2;

import app.chat2.SuggestionMessage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

public final class SelectOptionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlinx.collections.immutable.ImmutableList options;
    public final int index;
    public final MutableState selectedState;

    public SelectOptionAction(kotlin.jvm.functions.Function1 onSelect, kotlinx.collections.immutable.ImmutableList options, int index, MutableState selectedState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.options = options;
        this.index = index;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState selectedState = this.selectedState;
        int index = this.index;
        // options must hold SuggestionMessage items and index must lie in range, or get or the
        // cast throws.
        List options = this.options;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0:
                {
                    // onSelect runs before the state update, so it still sees the previous text if
                    // it reads selectedState. A failed cast on the next line happens after
                    // onSelect has already run.
                    onSelect.invoke(options.get(index));
                    String content = ((SuggestionMessage) options.get(index)).content;
                    float itemSize = OptionListComposable.ITEM_SIZE;
                    selectedState.setValue(content);
                    return unit;
                }
            default:
                {
                    onSelect.invoke(options.get(index));
                    String content = ((SuggestionMessage) options.get(index)).content;
                    float itemSize = OptionListComposable.ITEM_SIZE;
                    selectedState.setValue(content);
                    return unit;
                }
        }
    }
}
