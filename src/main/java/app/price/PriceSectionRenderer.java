/*
 * Draws a price with a modifier when invoked with a composer, choosing one of two composables by
 * kind.
 */
package app.price;

import androidx.compose.ui.Modifier;

import velvelix.ui.BundleBottomBarKt;

import app.ui4.PriceComposables;

import fr.ixvator.core.Price;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda rendering a price: kind 0 through PriceComposables,
 * any other kind through the bundle bottom bar.
 */
public final class PriceSectionRenderer implements Function2 {

    public final Price price;

    public final Modifier holder;

    public final int kind;

    /**
     * The fourth argument picks the branch; the third one is not stored.
     */
    public PriceSectionRenderer(Price price, Modifier holder, int kind, int kind2) {
        super();
        this.kind = kind2;
        this.price = price;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object intBox) {
        int kind = this.kind;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        switch (kind) {
            case 0:

                PriceComposables.showPriceSection(price, holder, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BundleBottomBarKt.BottomBarActualPrice(price, holder, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
