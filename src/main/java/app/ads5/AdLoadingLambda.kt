/*
 * Receives loaded ad content and turns it into a marker for a suspended coroutine. While the
 * continuation is active, it wraps the content according to its kind and reports it through
 * dfpMediationFacebook.E as DFP_CR_FACEBOOK_MEDIATION at the state's position. It then resumes the
 * coroutine with the matching marker. Both native and custom-format loads reach it through
 * NativeAdListener.
 */
package app.ads5

import ads.config.DisplayAdType
import app.ads6.MarkerBase
import app.ads6.ViewBasedAd
import app.ui.compose15.toMarker
import base.AbstractBase
import base.AdResult
import base.ConcreteBase
import base.CustomFormatAdContent
import base.NativeAdContent
import com.google.android.gms.internal.ads.Oc
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AdLoadingLambda(
        val state: CancellableContinuation<MarkerBase>,
        val dashboardSearchMapperState: DashboardSearchMapperState,
        val dfpMediationFacebook: Oc,
        val adCallback: AdSlotRequester
) : (AbstractBase) -> Unit {

    override fun invoke(adContent: AbstractBase) = when {
        // A cancelled or already resumed continuation makes every kind of content a no-op.
        !state.isActive -> {
        } // Ignore callback if canceled.
        adContent is CustomFormatAdContent -> {
            val customFormatAd = adContent.customFormatAd
            // The impression is recorded here only for custom-format ads, before reporting.
            customFormatAd.recordImpression()
            // The custom-format ad goes in the second AdResult slot; native ads use the first.
            val adResult = AdResult(null, customFormatAd, adCallback)
            dfpMediationFacebook.E(DisplayAdType.DFP_CR_FACEBOOK_MEDIATION, dashboardSearchMapperState.position, adResult)
            state.resume(adResult.toMarker())
        }
        adContent is NativeAdContent -> {
            val adResult = AdResult(adContent.nativeAd, null, adCallback)
            dfpMediationFacebook.E(DisplayAdType.DFP_CR_FACEBOOK_MEDIATION, dashboardSearchMapperState.position, adResult)
            state.resume(adResult.toMarker())
        }
        // Content of this type reports a null result and resumes with an empty ViewBasedAd; any
        // other subtype throws.
        adContent is ConcreteBase -> {
            dfpMediationFacebook.E(DisplayAdType.DFP_CR_FACEBOOK_MEDIATION, dashboardSearchMapperState.position, null)
            state.resume(ViewBasedAd(null))
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
