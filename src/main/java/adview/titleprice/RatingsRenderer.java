package adview.titleprice;

import app.compose.runtime.Composer;
import app.compose.runtime.RecomposeScopeImplKt;

import app.compose.ui.Modifier2;

import app.functions.Function2;

import app.lang.Unit;

import app.ui.support.AdoptionScreensKt;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RatingsRenderer implements Function2 {
    public final EltaVanState state;
    public final Modifier2 modifier;
    public final int changed;
    /**
     * 0 selects AdoptionContent; any other value selects AdLabel.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        final int $changed = this.changed;
        switch (kind) {
            // Bit 1 is set on the stored flags before updating them.
            case 0: AdoptionScreensKt.AdoptionContent(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            default: AdoptionScreensKt.AdLabel(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
