/*
 * Shows QuabeZaScreen inside a ComposeView themed with LighthouseTheme, and turns the screen's two
 * callbacks into navigation that ends the host activity. The feedback path reads a rating flow
 * from the fragment arguments, opens the feedback screen and finishes with RESULT_OK. The home
 * path first runs triggerInAppReviewBeforeClosingScreen, which continues to the home screen only
 * once the review attempt settles. That method also logs, through the analytics manager, whether
 * the review flow launched.
 */
package fr.ixvator.features.quabeza.ui

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags
import fr.ixvator.design.R
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.features.quabeza.QuabeZaNavigator
import fr.ixvator.features.quabeza.mapper.toRatingFlowParam
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.navigationtarget.DiscoveryTarget
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject

@AndroidEntryPoint
class QuabeZaFragmentCompose : Hilt_QuabeZaFragmentCompose() {

    @Inject
    lateinit var feedbackNavigator: TransactionFeedbackNavigator

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released as soon as the view leaves the window, rather than
            // following the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme {
                    // openFeedback needs a "ratingFlowParam" argument holding a
                    // PurchaseRatingFlow: a missing value throws from requireNotNull, and a
                    // different Parcelable type throws on the cast.
                    QuabeZaScreen(
                        openFeedback = {
                            val ratingFlow = requireNotNull(
                                requireArguments().getParcelable<Parcelable>("ratingFlowParam")
                            ) as QuabeZaNavigator.PurchaseRatingFlow
                            startActivity(
                                feedbackNavigator.newIntent(
                                    requireActivity(),
                                    ratingFlow.toRatingFlowParam()
                                )
                            )
                            requireActivity().apply {
                                // RESULT_OK is returned to whoever started the host activity for a
                                // result, and finish closes it after the feedback screen is
                                // launched.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        },
                        goBackHome = {
                            triggerInAppReviewBeforeClosingScreen {
                                startActivity(homeNavigator.newIntent(requireActivity(), null, DiscoveryTarget, null))
                                // This runs inside the callback, so opening home and finishing
                                // wait until the review attempt has succeeded, failed or been
                                // skipped.
                                requireActivity().finish()
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    /**
     * onReviewAttempted is called once on each path: at once when the flag is disabled, after
     * launchReviewFlow succeeds or fails, or when requesting the ReviewInfo fails. Only the launch
     * outcome is logged, so a failed request sends no event.
     */
    fun triggerInAppReviewBeforeClosingScreen(onReviewAttempted: () -> Unit) {
        if (CgFunnelsRemoteFeatureFlags.CgFnPushInAppReview.isDisabled) {
            onReviewAttempted()
            return
        }
        // The request is asynchronous, and its ReviewInfo result is needed before launchReviewFlow
        // can be called.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { requestFutureTask ->
            if (requestFutureTask.isSuccessful) {
                val reviewInfo = requestFutureTask.result
                val flowFuture = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                flowFuture
                    .addOnSuccessListener {
                        logInAppReviewShown()
                        onReviewAttempted()
                    }
                    .addOnFailureListener {
                        logInAppReviewNotShown()
                        onReviewAttempted()
                    }
            } else {
                onReviewAttempted()
            }
        }

    }

    fun logInAppReviewShown() {
        analyticsManager.logEvent(EVENT_IN_APP_REVIEW_BUYER_TRANSACTION_SHOWN)
    }

    fun logInAppReviewNotShown() {
        analyticsManager.logEvent(EVENT_IN_APP_REVIEW_BUYER_TRANSACTION_NOT_SHOWN)
    }

    /**
     * Applies the design module's full-screen dialog style.
     */
    override fun getTheme(): Int = R.style.DesignFullScreenDialog

    companion object {
        /**
         * These event names are sent unchanged to AnalyticsManager.
         */
        private const val EVENT_IN_APP_REVIEW_BUYER_TRANSACTION_SHOWN = "inappreview_buyer_transact_shown"
        private const val EVENT_IN_APP_REVIEW_BUYER_TRANSACTION_NOT_SHOWN = "inappreview_buyer_transact_not_shown"
    }
}
