/*
 * A two-argument function that renders SponsoredContentComposables.AdDetailsSection for one
 * captured ad, its two modifiers and the view model. It expects a Composer first and an Integer
 * second. The Integer is unboxed but its value is dropped, and the section always receives
 * updateChangedFlags(1) as its flags instead.
 */
package app.ads.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import fr.ixvator.core.ad.Ad;

public final class AdSearchLambda implements Function2 {
    public final int switching_field;
    public final Ad $ad;
    public final Modifier $modifier;
    public final Modifier $contentModifier;
    public final SponsoredAdViewModel $viewModel;

    /**
     * The fifth int argument is not stored; only the last int becomes switching_field.
     */
    public AdSearchLambda(Ad ad, Modifier modifier, Modifier contentModifier, SponsoredAdViewModel sponsoredAdViewModel, int unused, int i) {
        this.switching_field = i;
        this.$ad = ad;
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$viewModel = sponsoredAdViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every value of switching_field, including values outside 0 and 1, ends in the same
        // AdDetailsSection call with the same captured values, so the branch taken does not change
        // the output.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Ad ad = this.$ad;
                Modifier modifier = this.$modifier;
                Modifier contentModifier = this.$contentModifier;
                SponsoredContentComposables.AdDetailsSection(ad, modifier, contentModifier, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Ad ad2 = this.$ad;
                Modifier modifier2 = this.$modifier;
                Modifier contentModifier2 = this.$contentModifier;
                SponsoredContentComposables.AdDetailsSection(ad2, modifier2, contentModifier2, this.$viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Ad ad3 = this.$ad;
                Modifier modifier3 = this.$modifier;
                Modifier contentModifier3 = this.$contentModifier;
                SponsoredContentComposables.AdDetailsSection(ad3, modifier3, contentModifier3, this.$viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
