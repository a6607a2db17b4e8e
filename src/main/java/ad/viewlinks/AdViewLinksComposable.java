package ad.viewlinks;

import L0.k_2;
import L0.o_2;

import Qd0.A_2;

import T0.f_2;

import app.account.screenmode.ScreenActionFunction;
import app.dispatch10.MessageComposablesKt;

import conversion.ConversionResult;

import di.DateConverter;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment;
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder;

import he0.n_2;

/**
 * Composable lambda: variant 0 wraps the links section in a dialog, and any other value renders
 * the section itself.
 */
public final class AdViewLinksComposable implements n_2 {
    public final int variant;
    public final AdViewLinksFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            default:
                o_2 composer = (o_2) p1;
                int intValue = ((Integer) p2).intValue();
                boolean hasAgencyRatesLink = false;
                // Skips recomposition when nothing changed and skipping is allowed; the else
                // branch calls X.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    final AdViewActionsViewModel adViewActionsViewModel = (AdViewActionsViewModel) this.fragment.viewModel.getValue();
                    final String adOwnerId = adViewActionsViewModel.getAdOwnerId();
                    // The agency rates link shows only when the ad carries a non-null link.
                    if (((AdViewDynamicStoreHolder) adViewActionsViewModel.adViewDynamicStore).getAd().agencyRatesLink != null) {
                        hasAgencyRatesLink = true;
                    }
                    Ad ad = ((AdViewDynamicStoreHolder) adViewActionsViewModel.adViewDynamicStore).getAd();
                    // Compares the converted ad against the single ConversionResult instance to
                    // derive the flag.
                    final boolean isConverted = DateConverter.convert(ad).equals(ConversionResult.INSTANCE);
                    // Each callback below is remembered and rebuilt only when the view model
                    // changes or no value has been stored yet; the four blocks differ only in the
                    // target method and final index.
                    boolean reportChanged = composer.i(adViewActionsViewModel);
                    Object onReport = composer.P();
                    if (reportChanged || onReport == k_2.a) {
                        onReport = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onReportClicked", "onReportClicked()V", 0, 5);
                        composer.p0(onReport);
                    }
                    final he0.a_2 reportAction = (he0.a_2) onReport;
                    boolean agencyRatesChanged = composer.i(adViewActionsViewModel);
                    Object onAgencyRates = composer.P();
                    if (agencyRatesChanged || onAgencyRates == k_2.a) {
                        onAgencyRates = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onAgencyRatesClicked", "onAgencyRatesClicked()V", 0, 6);
                        composer.p0(onAgencyRates);
                    }
                    final he0.a_2 agencyRatesAction = (he0.a_2) onAgencyRates;
                    boolean legalChanged = composer.i(adViewActionsViewModel);
                    Object onLegal = composer.P();
                    if (legalChanged || onLegal == k_2.a) {
                        onLegal = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onLegalClicked", "onLegalClicked()V", 0, 7);
                        composer.p0(onLegal);
                    }
                    final he0.a_2 legalAction = (he0.a_2) onLegal;
                    boolean retractionChanged = composer.i(adViewActionsViewModel);
                    Object onRetraction = composer.P();
                    if (retractionChanged || onRetraction == k_2.a) {
                        onRetraction = new ScreenActionFunction(0, adViewActionsViewModel, AdViewActionsViewModel.class, "onRetractionClicked", "onRetractionClicked()V", 0, 8);
                        composer.p0(onRetraction);
                    }
                    // The trailing 8 is the defaults mask passed with this call, alongside a null
                    // fourth argument.
                    AdViewLinksKt.AdViewLinksSection(adOwnerId, hasAgencyRatesLink, isConverted, null, reportAction, agencyRatesAction, legalAction, (he0.a_2) onRetraction, composer, 0, 8);
                } else {
                    composer.X();
                }
                return A_2.a;
            case 0:
                o_2 composer2 = (o_2) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Dialog content is variant 1 of this class, which lands in the default
                    // branch.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(498219601, new AdViewLinksComposable(this.fragment, 1), composer2), composer2, 384, 3);
                } else {
                    composer2.X();
                }
                return A_2.a;
        }
    }

    public AdViewLinksComposable(AdViewLinksFragment adViewLinksFragment, int i) {
        this.variant = i;
        this.fragment = adViewLinksFragment;
    }
}
