/*
 * A zero-argument callback that passes its stored option to onSelect and returns Unit, so a click
 * can be bound to one option.
 */
package app.obrarex.variants2;

import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements Function0 {
    public final Function1 onSelect;
    public final WelnoZaOption option;
    public final int kind;

    public OptionSelectAction(Function1 onSelect, WelnoZaOption option, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Each branch makes the same call. Kinds 1 and 2, as used by VariantContent, and any other
        // value all give one onSelect(option) call.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.option);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.option);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.option);
                return Unit.INSTANCE;
        }
    }
}
