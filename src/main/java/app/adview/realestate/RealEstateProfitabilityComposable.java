/*
 * Provides the Compose content for the real estate profitability criteria screen as a two-form
 * lambda selected by variant. Variant 0 wraps a remembered variant 1 instance of this class in a
 * content dialog. Any other variant reads the current RealEstateProgramState from the fragment's
 * program view model and passes it through D0_2.e. The result goes to G3_2.b together with a
 * remembered key function and a composable content lambda bound to the fragment.
 */
package app.adview.realestate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Xe.G3_2;

import app.accounttype.ComposableContentLambda;
import app.dispatch10.MessageComposablesKt;
import app.results2.MappingLambda;

import b0.D0_2;
import b0.x0_2;

import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.AdViewRealEstateProfitabilityCriteriaFragment;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel;
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;

import kotlin.jvm.functions.Function2;

public final class RealEstateProfitabilityComposable implements Function2 {
    public final int variant;
    public final AdViewRealEstateProfitabilityCriteriaFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer and flags are unpacked once before the switch, since both variants use them
        // the same way.
        ComposerImpl composer = (ComposerImpl) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-344522270, true, new RealEstateProfitabilityComposable(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // When the low two bits of the flags equal 2 (for example 6 & 3), false is passed
                // and the composer may skip to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    x0_2 transition = D0_2.e((RealEstateProgramState) m_2.r(((AdViewRealEstateProgramViewModel) this.fragment.viewModel.getValue()).state, composer, 0).getValue(), null, composer, 0, 2);
                    // The key function is created once and kept in its slot: with no inputs
                    // checked, only an empty slot rebuilds it, so the same function object is
                    // reused on every recomposition.
                    Object contentKey = composer.rememberedValue();
                    if (contentKey == Composer.Companion.getEmpty()) {
                        contentKey = new MappingLambda(16);
                        composer.updateRememberedValue(contentKey);
                    }
                    G3_2.b(transition, null, null, (kotlin.jvm.functions.Function1) contentKey, ComposableLambdaKt.rememberComposableLambda(-356836537, true, new ComposableContentLambda(15, this.fragment), composer, 54), composer, 27648, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public RealEstateProfitabilityComposable(AdViewRealEstateProfitabilityCriteriaFragment adViewRealEstateProfitabilityCriteriaFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewRealEstateProfitabilityCriteriaFragment;
    }
}
