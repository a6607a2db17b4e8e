/*
 * Supplies the Compose content for the ad links screen as a two-form lambda chosen by variant.
 * Variant 0 shows a content dialog whose body is a remembered composable lambda built from this
 * same class with variant 1, so both forms share the fragment. Any other variant reads the
 * fragment's actions view model and derives the agency-rates and conversion flags from the current
 * ad. It then renders the links section with four click callbacks. Both forms take the composer
 * and an Integer of change flags, and skip their body when the composer declines to execute.
 */
package ad.viewlinks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.account.screenmode.ScreenActionFunction;
import app.dispatch10.MessageComposablesKt;

import conversion.ConversionResult;

import di.DateConverter;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment;
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder;

import kotlin.jvm.functions.Function2;

public final class AdViewLinksComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the dialog wrapper, and every other value renders the
     * links section itself.
     */
    public final int variant;
    public final AdViewLinksFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            default:
                ComposerImpl composer = (ComposerImpl) p1;
                int intValue = ((Integer) p2).intValue();
                boolean hasAgencyRatesLink = false;
                // Only the low two bits of the flags are tested: a value of 2 (for example 6 & 3 =
                // 2) passes false, letting the composer skip, and skipToGroupEnd then keeps the
                // previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final AdViewActionsViewModel adViewActionsViewModel = (AdViewActionsViewModel) this.fragment.viewModel.getValue();
                    final String adOwnerId = adViewActionsViewModel.getAdOwnerId();
                    // The flag is true only when the ad from the dynamic store carries a non-null
                    // agencyRatesLink.
                    if (((AdViewDynamicStoreHolder) adViewActionsViewModel.adViewDynamicStore).getAd().agencyRatesLink != null) {
                        hasAgencyRatesLink = true;
                    }
                    Ad ad = ((AdViewDynamicStoreHolder) adViewActionsViewModel.adViewDynamicStore).getAd();
                    // Compared by equals against the ConversionResult singleton, so any other
                    // result yields false.
                    final boolean isConverted = DateConverter.convert(ad).equals(ConversionResult.INSTANCE);
                    // Each callback is remembered in the next composition slot and rebuilt only
                    // when the view model instance changed or the slot is still empty, so
                    // recompositions hand the section the same function objects. The four blocks
                    // must keep this order because slots are read in sequence.
                    boolean reportChanged = composer.changedInstance(adViewActionsViewModel);
                    Object onReport = composer.rememberedValue();
                    if (reportChanged || onReport == Composer.Companion.getEmpty()) {
                        onReport = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onReportClicked", "onReportClicked()V", 0, 5);
                        composer.updateRememberedValue(onReport);
                    }
                    final kotlin.jvm.functions.Function0 reportAction = (kotlin.jvm.functions.Function0) onReport;
                    boolean agencyRatesChanged = composer.changedInstance(adViewActionsViewModel);
                    Object onAgencyRates = composer.rememberedValue();
                    if (agencyRatesChanged || onAgencyRates == Composer.Companion.getEmpty()) {
                        onAgencyRates = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onAgencyRatesClicked", "onAgencyRatesClicked()V", 0, 6);
                        composer.updateRememberedValue(onAgencyRates);
                    }
                    final kotlin.jvm.functions.Function0 agencyRatesAction = (kotlin.jvm.functions.Function0) onAgencyRates;
                    boolean legalChanged = composer.changedInstance(adViewActionsViewModel);
                    Object onLegal = composer.rememberedValue();
                    if (legalChanged || onLegal == Composer.Companion.getEmpty()) {
                        onLegal = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onLegalClicked", "onLegalClicked()V", 0, 7);
                        composer.updateRememberedValue(onLegal);
                    }
                    final kotlin.jvm.functions.Function0 legalAction = (kotlin.jvm.functions.Function0) onLegal;
                    boolean retractionChanged = composer.changedInstance(adViewActionsViewModel);
                    Object onRetraction = composer.rememberedValue();
                    if (retractionChanged || onRetraction == Composer.Companion.getEmpty()) {
                        onRetraction = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onRetractionClicked", "onRetractionClicked()V", 0, 8);
                        composer.updateRememberedValue(onRetraction);
                    }
                    // Passes null as the fourth argument and the four remembered callbacks in
                    // report, agency rates, legal, retraction order.
                    AdViewLinksKt.AdViewLinksSection(adOwnerId, hasAgencyRatesLink, isConverted, null, reportAction, agencyRatesAction, legalAction, (kotlin.jvm.functions.Function0) onRetraction, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                ComposerImpl composer2 = (ComposerImpl) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Nests a fresh instance with variant 1 as the dialog body; the lambda is
                    // remembered, so the same wrapper survives recompositions of this group.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(498219601, true, new AdViewLinksComposable(this.fragment, 1), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public AdViewLinksComposable(AdViewLinksFragment adViewLinksFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewLinksFragment;
    }
}
