/*
 * Composable lambda that renders, with the captured ad-count state and modifier, either the
 * ad-count content when page is 0 or the ad-count banner for any other page, then returns Unit.
 */
package belvotro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import Y0.Modifier;

import fr.ixvator.features.belvotro.ui.BelvoTroComposablesKt;
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel;

import kotlin.jvm.functions.Function2;

public final class AdCountContent implements Function2 {
    public final int page;
    public final BelvoTroViewModel.AdCountState $adCountState;
    public final Modifier $modifier;
    /**
     * Changed flags captured at construction; invoke uses these, not the flags it is called with.
     */
    public final int changed;

    public AdCountContent(BelvoTroViewModel.AdCountState adCountState, Modifier modifier, int changed, int page) {
        this.page = page;
        this.$adCountState = adCountState;
        this.$modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and ignored; both branches OR bit 1 into the
        // captured flags and pass them through updateChangedFlags before calling the composable.
        switch (page) {
            case 0:
                BelvoTroComposablesKt.AdCountContent(this.$adCountState, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                BelvoTroComposablesKt.AdCountBanner(this.$adCountState, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
