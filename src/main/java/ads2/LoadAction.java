/*
 * Re-runs a carousel composable with seven captured values: mode 1 draws the success carousel and
 * any other mode draws the loading carousel. Both branches take a Composer and a boxed int whose
 * value is only unboxed, and both pass flags from RecomposeScopeImplKt.updateChangedFlags(65).
 */
package ads2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.flow3.Flow2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.compose.util.ComposeUiUtils;
import kotlinx.collections.immutable.ImmutableList;

public final class LoadAction implements Function2 {
    public final int mode;
    public final long itemId;
    public final ImmutableList items;
    public final Flow2 flow;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Modifier modifier;

    /**
     * Stores the item id, list, flow, two callbacks and modifier, so both render calls get
     * identical arguments, and only mode decides which one runs.
     */
    public LoadAction(
            long itemId,
            ImmutableList items,
            Flow2 flow,
            Function0 onRefresh,
            Function1 onItemClick,
            Modifier modifier, int index, int mode) {
        this.mode = mode;
        this.itemId = itemId;
        this.items = items;
        this.flow = flow;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(65);
                // The argument order must match the render method's parameters: itemId, items,
                // flow, onRefresh, onItemClick, modifier, then composer and flags.
                ComposeUiUtils.renderSuccessCarousel(itemId, items, flow, onRefresh, onItemClick, modifier, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(65);
                ComposeUiUtils.renderLoadingCarousel(itemId, items, flow, onRefresh, onItemClick, modifier, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }

}
