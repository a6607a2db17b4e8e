/*
 * Holds every argument of LoanCalculatorScreen, so the screen can be called again with the same
 * inputs when its recompose scope restarts. invoke ignores its second argument, and both kind
 * branches make the same call, so the kind value does not change the result.
 */
package app.loancalculator.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class LoanCalculatorContentLambda implements Function2 {
    /**
     * Compared with 0, but the default branch repeats case 0, so every value draws the same
     * screen.
     */
    public final int kind;
    public final AdViewRealEstateLoanCalculatorState state;
    public final Function1 onPriceUpdated;
    public final Function1 onPersonalContributionUpdated;
    public final Function1 onLoanDurationUpdated;
    public final Function1 onShowLegals;
    public final Function0 onRedirectionCtaClicked;
    /**
     * Passed through unchanged, together with the state and the five callbacks, in the parameter
     * order LoanCalculatorScreen expects.
     */
    public final Modifier modifier;

    /**
     * The int i is not stored; only kind selects the kind.
     */
    public LoanCalculatorContentLambda(AdViewRealEstateLoanCalculatorState adViewRealEstateLoanCalculatorState, Function1 onPriceUpdated, Function1 onPersonalContributionUpdated, Function1 onLoanDurationUpdated, Function1 onShowLegals, Function0 onRedirectionCtaClicked, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.state = adViewRealEstateLoanCalculatorState;
        this.onPriceUpdated = onPriceUpdated;
        this.onPersonalContributionUpdated = onPersonalContributionUpdated;
        this.onLoanDurationUpdated = onLoanDurationUpdated;
        this.onShowLegals = onShowLegals;
        this.onRedirectionCtaClicked = onRedirectionCtaClicked;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags are recomputed from the constant 1 through updateChangedFlags
                // rather than taken from obj2, which is never read.
                int iZ = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanCalculatorComposables.LoanCalculatorScreen(this.state, this.onPriceUpdated, this.onPersonalContributionUpdated, this.onLoanDurationUpdated, this.onShowLegals, this.onRedirectionCtaClicked, this.modifier, composer, iZ);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iZ2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanCalculatorComposables.LoanCalculatorScreen(this.state, this.onPriceUpdated, this.onPersonalContributionUpdated, this.onLoanDurationUpdated, this.onShowLegals, this.onRedirectionCtaClicked, this.modifier, composer2, iZ2);
                return Unit.INSTANCE;
        }
    }
}
