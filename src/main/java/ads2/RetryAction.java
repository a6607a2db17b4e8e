package ads2;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.ui.graphic.DotGraphic;
import functions.Function0;
import functions.Function2;
import lang.Unit;

/**
 * Recomposition callback. It redraws AnimatedProgressBar with the arguments captured when the
 * callback was built.
 */
public final class RetryAction implements Function2 {
    public final DotGraphic dotGraphic;
    public final Modifier2 modifier;
    public final boolean animate;
    public final Function0 progressSupplier;
    public final long duration;
    public final float fraction;
    public final int changedBits;
    public final int defaultBits;

    public RetryAction(
            DotGraphic dotGraphic,
            Modifier2 modifier,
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
        // Setting bit 0 forces the call to recompose; the caller's other changed bits are kept.
        int i = Updater.updateChangedFlags(changedBits | 1);
        // The default-parameter mask is passed unchanged, so skipped parameters keep their
        // defaults.
        CarouselViews.AnimatedProgressBar(dotGraphic, modifier, animate, progressSupplier, duration, fraction, composer, i, defaultBits);
        return Unit.INSTANCE;
    }
}
