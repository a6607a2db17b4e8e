/*
 * Captures a step index, two prices, a callback and a Modifier so that an earnings composable can
 * be invoked again later, through a callback taking a Composer and flags, with the same arguments.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import fr.ixvator.core.Price;

public final class PriceComposableLambda implements Function2 {
    public final int kind;
    public final int stepIndex;
    public final Price price;
    public final Price secondPrice;
    public final Function0 callback;
    public final Modifier content;
    public final int changedFlags;

    public PriceComposableLambda(int stepIndex, Price price, Price secondPrice, Function0 callback, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.stepIndex = stepIndex;
        this.price = price;
        this.secondPrice = secondPrice;
        this.callback = callback;
        this.content = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changes) {
        // kind 0 calls EarningsSection; every other kind calls EarningsBreakdown, both with the
        // same five captured values in the same order.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) composer;
                ((Integer) changes).intValue();
                int stepIndex = this.stepIndex;
                Price price = this.price;
                // Despite its name this local is the second Price, passed in the third argument
                // position.
                Price onClick = this.secondPrice;
                Function0 onShowPriceExplanation = this.callback;
                Modifier modifier = this.content;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.EarningsSection(stepIndex, price, onClick, onShowPriceExplanation, modifier, $composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composer;
                ((Integer) changes).intValue();
                int stepIndex2 = this.stepIndex;
                Price price2 = this.price;
                Price duration = this.secondPrice;
                Function0 callback = this.callback;
                Modifier modifier2 = this.content;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsScreenKt.EarningsBreakdown(stepIndex2, price2, duration, callback, modifier2, composer5, changedFlags2);
        }

        // The default branch falls through to this shared return, so both kinds yield Unit.
        return Unit.INSTANCE;
    }
}
