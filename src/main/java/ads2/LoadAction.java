package ads2;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.flow3.Flow2;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import ui.compose.util.ComposeUiUtils;
import util.checks.ImmutableList;

/**
 * Mode 1 renders the success carousel; any other mode renders the loading carousel with the same
 * arguments.
 */
public final class LoadAction implements Function2 {
    public final int mode;
    public final long itemId;
    public final ImmutableList items;
    public final Flow2 flow;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Modifier2 modifier;

    public LoadAction(
            long itemId,
            ImmutableList items,
            Flow2 flow,
            Function0 onRefresh,
            Function1 onItemClick,
            Modifier2 modifier, int index, int mode) {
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
                // Both branches pass the constant 65 through updateChangedFlags.
                int i = Updater.updateChangedFlags(65);
                ComposeUiUtils.renderSuccessCarousel(itemId, items, flow, onRefresh, onItemClick, modifier, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = Updater.updateChangedFlags(65);
                ComposeUiUtils.renderLoadingCarousel(itemId, items, flow, onRefresh, onItemClick, modifier, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }

}
