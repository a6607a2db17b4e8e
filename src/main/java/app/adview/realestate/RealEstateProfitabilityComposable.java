package app.adview.realestate;

import L0.k_2;
import L0.o_2;

import Ot.m_2;

import Qd0.A_2;

import T0.f_2;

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

/**
 * Variant 0 shows the profitability criteria inside a dialog; any other value renders the animated
 * content.
 */
public final class RealEstateProfitabilityComposable implements Function2 {
    public final int variant;
    public final AdViewRealEstateProfitabilityCriteriaFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-344522270, new RealEstateProfitabilityComposable(this.fragment, 1), composer), composer, 384, 3);
                } else {
                    composer.X();
                }
                return A_2.a;
            default:
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Collects the view model state and feeds it into a transition, so content
                    // animates whenever the state value changes.
                    x0_2 transition = D0_2.e((RealEstateProgramState) m_2.r(((AdViewRealEstateProgramViewModel) this.fragment.viewModel.getValue()).state, composer, 0).getValue(), null, composer, 0, 2);
                    Object contentKey = composer.P();
                    // The content key mapping is created once and remembered; it takes no inputs,
                    // so it is never rebuilt.
                    if (contentKey == k_2.a) {
                        contentKey = new MappingLambda(16);
                        composer.p0(contentKey);
                    }
                    // Passes the transition, the remembered key and the fragment's content lambda;
                    // 27648 and 3 are the flag arguments for this call.
                    G3_2.b(transition, null, null, (kotlin.jvm.functions.Function1) contentKey, f_2.e(-356836537, new ComposableContentLambda(15, this.fragment), composer), composer, 27648, 3);
                } else {
                    composer.X();
                }
                return A_2.a;
        }
    }

    public RealEstateProfitabilityComposable(AdViewRealEstateProfitabilityCriteriaFragment adViewRealEstateProfitabilityCriteriaFragment, int i) {
        this.variant = i;
        this.fragment = adViewRealEstateProfitabilityCriteriaFragment;
    }
}
