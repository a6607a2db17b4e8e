/*
 * Loads a button-text ad through a PubButtonTextViewModel and attaches the ad view it returns.
 * load checks consent, shows the container while it builds a PubRequest, then hands that request
 * to fetchLibertyButtonText. Any failure hides the container again. The container is hidden from
 * construction until load passes the consent check.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import fr.ixvator.common.android.R as commonandroidR
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubbuttontext.R
import fr.ixvator.libraries.pubbuttontext.databinding.PubButtontextDfpLayoutContainerBinding
import fr.ixvator.libraries.pubcore.PubGlobalDisabledException
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.logger.logger
import java.util.concurrent.CancellationException

class PubLibertyButtonTextContainer : FrameLayout {

    private val binding: PubButtontextDfpLayoutContainerBinding =
        PubButtontextDfpLayoutContainerBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        visibility = GONE
    }

    suspend fun load(
        activity: FragmentActivity,
        ad: Ad,
        viewModel: PubButtonTextViewModel,
        pubRequestUnitId: String? = null
    ): Boolean {
        // Without consent for purpose one, the view stays hidden and no request is made.
        if (!viewModel.isConsentPurposeOneOptIn()) {
            return false
        }

        visibility = VISIBLE
        // runCatching also catches coroutine cancellation, so a CancellationException is rethrown
        // just below. This lets the calling coroutine cancel normally instead of the cancellation
        // being logged as an ad error.
        val result = runCatching {
            viewModel.getButtonTextRequest(
                ad,
                context.resources.getBoolean(commonandroidR.bool.commonandroid_isTablet)
            )
        }

        (result.exceptionOrNull() as? CancellationException)?.let { exception ->
            throw exception
        }
        // The progress bar is hidden once the request is built. If fetchLibertyButtonText then
        // returns no view, onError hides the whole container.
        result.onSuccess { request ->
            binding.bannerProgressBar.visibility = GONE
            loadButtonTextRequest(activity, request, viewModel, pubRequestUnitId)
        }

        result.exceptionOrNull()?.let { exception ->
            // hide banner by default
            onError()
            // A global ad switch-off is logged at info level; any other failure is logged as an
            // error.
            when (exception) {
                is PubGlobalDisabledException -> {
                    logger.i(exception)
                }
                else -> {
                    logger.e(exception)
                }
            }
        }

        // True means the PubRequest was built, even if no ad view was then attached.
        return result.isSuccess
    }

    private fun onError() {
        binding.bannerProgressBar.visibility = GONE
        visibility = GONE
    }

    private fun loadButtonTextRequest(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        viewModel: PubButtonTextViewModel,
        pubRequestUnitId: String?
    ) {
        val libertyButtonTextAd = viewModel.fetchLibertyButtonText(
            activity = activity,
            pubRequest = pubRequest,
            pubRequestUnitId = pubRequestUnitId,
            rootViewId = R.layout.pub_buttontext_dfp_layout_container,
            adViewId = R.layout.pub_buttontext_dfp_cr_facebook_mediation_item_bt
        )
        libertyButtonTextAd?.let {
            // Attach the view
            addView(it)
        } ?: onError()
    }

    private class PubLibertyBannerContainerException(message: String) : Exception(message)
}
