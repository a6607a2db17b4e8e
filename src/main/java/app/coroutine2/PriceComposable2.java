/*
 * Two-argument callback that takes a Composer and an int and renders one of two price components
 * with the stored price, action and modifier. The stored mode decides which component is drawn.
 */
package app.coroutine2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.CheckoutSections;

import app.ui4.PriceTag;

import fr.ixvator.core.Price;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceComposable2 implements Function2 {
	public final Function0 action;
	public final int mode;
	public final Modifier state;
	public final Price price;

    public PriceComposable2(Price price, Function0 action, Modifier state, int changed, int mode) {
        this.mode = mode;
        this.price = price;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object n, Object f) {
        // Mode 0 draws PriceTag.Content; every other mode, not just 1, falls to the default branch
        // and draws CheckoutSections.PriceNextButton.
        switch (this.mode) {
            default: {
                Composer composerImpl = (Composer) n;
                ((Number) f).intValue();
                // The change bits handed to the component come from updateChangedFlags(1) on each
                // call.
                int intValue5 = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutSections.PriceNextButton(this.price, this.action, this.state, composerImpl, intValue5);
                break;
            }
            case 0: {
                Composer composerImpl = (Composer) n;
                ((Number) f).intValue();
                int intValue5 = RecomposeScopeImplKt.updateChangedFlags(1);
                PriceTag.Content(this.price, this.action, this.state, composerImpl, intValue5);
                break;
            }
        }
        // Both branches return Unit, matching a callback with no meaningful result.
        return Unit.INSTANCE;
    }
}
