/*
 * Re-invokes CarouselViews.PageOverlay for one page with the page count, interval, dot graphic,
 * two suppliers, selection callback and modifier stored at construction. Each call receives a
 * Composer and a boxed int; only the Composer and changedBits shape the call.
 */
package ads2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.graphic.DotGraphic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateAction implements Function2 {

    public final DotGraphic dotGraphic;
    public final Function0 progressSupplier;
    public final Function0 offsetSupplier;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changedBits;

    public StateAction(
            int page, int pageCount, long interval, DotGraphic dotGraphic, Function0 progressSupplier, Function0 offsetSupplier, Function1 onSelect, Modifier modifier, int changedBits) {
        this.page = page;
        this.pageCount = pageCount;
        this.interval = interval;
        this.dotGraphic = dotGraphic;
        this.progressSupplier = progressSupplier;
        this.offsetSupplier = offsetSupplier;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is set before updateChangedFlags, so changedBits 4 becomes 5 while 5 stays 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The fields are passed in constructor order, with composer and flags last.
        CarouselViews.PageOverlay(page, pageCount, interval, dotGraphic, progressSupplier, offsetSupplier, onSelect, modifier, composer, i);
        return Unit.INSTANCE;
    }

    public final int page;
    public final int pageCount;
    public final long interval;
}
