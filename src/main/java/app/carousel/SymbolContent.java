/*
 * A Compose callback that draws a single character badge by passing its stored char, Modifier and
 * ItemDimensions to ComposeHelpers.showCharacterBadge. The Int argument is read and discarded. The
 * stored changed value is sent with bit 0 set, through updateChangedFlags, as the badge's only
 * flags argument. Each call returns Unit.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SymbolContent implements Function2 {
    public final int changed;
    public final ItemDimensions dimensions;
    public final Modifier modifier;
    public final char symbol;

    public SymbolContent(char symbol, Modifier modifier, ItemDimensions itemDimensions, int changed) {
        this.symbol = symbol;
        this.modifier = modifier;
        this.dimensions = itemDimensions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeHelpers.showCharacterBadge(this.symbol, this.modifier, this.dimensions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
