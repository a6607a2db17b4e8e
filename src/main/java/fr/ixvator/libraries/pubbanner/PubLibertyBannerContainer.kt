/*
 * A FrameLayout that hosts an ad banner: it starts hidden, and load() asks the view model for a
 * banner request, then either collapses on failure or subscribes to the banner state and adds the
 * fetched banner view. The caller learns whether to show the banner through the isViewVisible
 * callback, which onPubState drives once the observed state reports Received or Failed. Each
 * constructor inflates the same binding into this container, so binding is ready before any load
 * call.
 */
package fr.ixvator.libraries.pubbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubbanner.databinding.PubbannerLayoutBannerContainerBinding
import fr.ixvator.libraries.pubcore.PubGlobalDisabledException
import fr.ixvator.libraries.pubcore.models.AdViewPubBannerState
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.logger.logger
import java.util.concurrent.CancellationException

class PubLibertyBannerContainer : FrameLayout {

    val binding: PubbannerLayoutBannerContainerBinding

    constructor(context: Context) : super(context) {
        binding = PubbannerLayoutBannerContainerBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PubbannerLayoutBannerContainerBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PubbannerLayoutBannerContainerBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
    }

    @SuppressWarnings("SwallowedException")
    @Suppress("LongMethod")
    suspend fun load(
        activity: FragmentActivity,
        ad: Ad,
        viewModel: PubBannerViewModel,
        pubRequestUnitId: String? = null,
        isViewVisible: (Boolean) -> Unit
    ) {
        // Without purpose-one consent the caller is told to hide, but the request below still
        // runs.
        if (!viewModel.isConsentPurposeOneOptIn()) {
            isViewVisible(false)
        }

        visibility = VISIBLE

        // runCatching would also catch coroutine cancellation, so it is rethrown; cancelling the
        // calling coroutine then stops this load instead of passing through the ad error path.
        val result = runCatching {
            viewModel.getBannerRequest(
                ad = ad,
                isTablet = context.resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)
            )
        }
            .onFailure { if (it is CancellationException) throw it }

        val pubRequest = result.getOrNull()

        result
            .onFailure {
                onError()

                // A PubGlobalDisabledException is logged at info level; any other failure is
                // logged as an error.
                when (it) {
                    is PubGlobalDisabledException -> logger.i(it)
                    else -> logger.e(it)
                }

                binding.bannerProgressBar.isVisible = false
                isViewVisible(false)
            }
            .onSuccess {
                // A successful call that yields no request hides the spinner and tells the caller
                // to hide, but leaves this container VISIBLE, unlike onError.
                if (pubRequest == null) {
                    binding.bannerProgressBar.isVisible = false
                    isViewVisible(false)

                    return@onSuccess
                }

                // The observer is bound to the activity's lifecycle, so state updates stop once it
                // is destroyed.
                viewModel.getPubButtonState()?.observe(
                    activity,
                    Observer { onPubState(it, isViewVisible) }
                )

                loadBannerRequest(activity, pubRequest, viewModel, pubRequestUnitId)
            }
    }

    fun onPubState(
        state: AdViewPubBannerState,
        isViewVisible: (Boolean) -> Unit
    ) {
        // Only Received and Failed change anything; any other state keeps the progress bar as it
        // is.
        when (state) {
            is AdViewPubBannerState.Received -> {
                binding.bannerProgressBar.isVisible = false
                isViewVisible(true)
            }
            is AdViewPubBannerState.Failed -> {
                binding.bannerProgressBar.isVisible = false
                isViewVisible(false)
            }
            else -> {
                // No-op
            }
        }
    }

    fun onError() {
        binding.bannerProgressBar.isVisible = false
        visibility = View.GONE
    }

    fun loadBannerRequest(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        viewModel: PubBannerViewModel,
        pubRequestUnitId: String?
    ) {
        // When the view model returns no banner view, nothing is added and the container keeps
        // only its inflated layout.
        viewModel
            .fetchLibertyBanner(
                activity,
                pubRequest,
                pubRequestUnitId,
                R.layout.pubbanner_layout_banner_container
            )?.let {
                addView(it)
            }
    }

    class PubLibertyBannerContainerException(message: String) : Exception(message)
}
