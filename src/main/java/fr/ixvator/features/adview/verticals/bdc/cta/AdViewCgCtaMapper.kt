/*
 * Converts a CgAdDetailCta into the AdViewCtaState that the CTA composable reads, passing both
 * display flags unchanged into every action variant.
 */
package fr.ixvator.features.adview.verticals.bdc.cta

import com.fenlelia.libraries.cgaddetailrules.cta.model.CgAdDetailCta

internal fun CgAdDetailCta.toAdViewCtaState(
    showSecurePayment: Boolean,
    hasVariantsOrMultiQuantity: Boolean,
): AdViewCtaState {
    // This when is an expression with no else branch, so it must cover every case; adding a
    // CgAdDetailCta case stops compilation here until it is mapped.
    return when (this) {
        // None drops both flags, so the flags reach only the three action states, for example
        // ReserveNow with showSecurePayment true becomes Reserve with showSecurePayment true.
        CgAdDetailCta.None -> AdViewCtaState.None
        is CgAdDetailCta.Action.BuyNow -> AdViewCtaState.DirectPayment.Buy(
            showSecurePayment = showSecurePayment,
            hasVariantsOrMultiQuantity = hasVariantsOrMultiQuantity,
        )

        is CgAdDetailCta.Action.ReserveNow -> AdViewCtaState.DirectPayment.Reserve(
            showSecurePayment = showSecurePayment,
            hasVariantsOrMultiQuantity = hasVariantsOrMultiQuantity,
        )

        is CgAdDetailCta.Action.AcceptDonation -> AdViewCtaState.DirectPayment.DonationShipping(
            showSecurePayment = showSecurePayment,
            hasVariantsOrMultiQuantity = hasVariantsOrMultiQuantity,
        )
    }
}
