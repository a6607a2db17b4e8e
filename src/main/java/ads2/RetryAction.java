/*
 * Re-invokes CarouselViews.AnimatedProgressBar with the graphic, modifier, animation flag,
 * progress supplier, duration and fraction captured at construction. It takes a Composer and a
 * boxed int whose value is only unboxed and never used.
 */
package ads2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.graphic.DotGraphic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RetryAction implements Function2 {
    public final DotGraphic dotGraphic;
    public final Modifier modifier;
    public final boolean animate;
    public final Function0 progressSupplier;
    public final long duration;
    public final float fraction;
    public final int changedBits;
    public final int defaultBits;

    public RetryAction(
            DotGraphic dotGraphic,
            Modifier modifier,
            boolean animate,
            Function0 progressSupplier,
            long duration,
            float fraction,
            int changedBits,
            int defaultBits) {
        this.dotGraphic = dotGraphic;
        this.modifier = modifier;
        this.animate = animate;
        this.progressSupplier = progressSupplier;
        this.duration = duration;
        this.fraction = fraction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The low bit is forced on before updateChangedFlags: changedBits 6 becomes 7, and 7 stays
        // 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // defaultBits is passed through unchanged as the last argument.
        CarouselViews.AnimatedProgressBar(dotGraphic, modifier, animate, progressSupplier, duration, fraction, composer, i, defaultBits);
        return Unit.INSTANCE;
    }
}
