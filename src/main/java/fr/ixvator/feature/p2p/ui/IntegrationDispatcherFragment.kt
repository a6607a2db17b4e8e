/*
 * Acts as an invisible dialog that reads a URL from its arguments, classifies it with
 * IntegrationUrlDetector and starts the matching native screen. Unknown flows, a disabled
 * native-rating flag and any exception all fall back to IntegrationWebViewFragment, which receives
 * the same arguments bundle. The redirect happens in onCreate, and the fragment dismisses itself
 * immediately afterwards, so it never shows its own content. Dependencies are injected in
 * onAttach, and they must be set before tryToRedirect uses them.
 */
package fr.ixvator.feature.p2p.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.crashlytics.android.Crashlytics
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import fr.ixvator.R
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.feature.contact.injection.IntegrationProvider
import fr.ixvator.feature.p2p.ui.tracking.BuyerOfferTracker
import fr.ixvator.feature.p2p.ui.tracking.VacationRentalTracker
import fr.ixvator.feedback.TransactionFeedbackActivity
import fr.ixvator.navigation.Navigator
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity
import io.sentry.Sentry
import javax.inject.Inject
import timber.log.Timber

/**
 * This Fragment is used as an entry point for the Integration flow.
 *
 * It detects the type of integration flow based on the provided url
 * and redirects to an appropriate Activity or WebView based on the feature flags value.
 */
class IntegrationDispatcherFragment : DialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var buyerOfferTracker: BuyerOfferTracker

    @Inject
    lateinit var vacationRentalTracker: VacationRentalTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any lifecycle
        // code can reach them.
        IntegrationProvider.resolveDependencies(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogNoBackground)

        // Redirecting before dismiss is needed because the helpers call requireActivity and read
        // arguments.
        tryToRedirect()

        dismiss()
    }

    private fun tryToRedirect() {

        // One catch covers missing arguments, a missing URL key, detector failures and
        // startActivity errors. Each one is logged to Timber, Crashlytics and Sentry, then the web
        // view is shown.
        try {
            // The value is typed nullable because getString can return null even when the key is
            // present.
            val url: String? = requireNotNull(arguments).run {
                require(containsKey("INTEGRATION_FLOW_URL"))
                getString("INTEGRATION_FLOW_URL")
            }

            val integrationFlow = IntegrationUrlDetector(Uri.parse(url)).detect()

            redirectTo(integrationFlow)
        } catch (exception: Exception) {
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)

            redirectToDefaultIntegration()
        }
    }

    private fun redirectTo(flow: IntegrationFlow) {
        // The when is exhaustive over the sealed class, so a new IntegrationFlow variant must get
        // a branch here.
        when(flow) {
            is IntegrationFlow.VacationRentalsBooking -> redirectToVacationRentalsBooking(flow)
            is IntegrationFlow.TransactionRating -> redirectToTransactionRating(flow)
            is IntegrationFlow.BuyerOffer -> redirectToBuyerOffer(flow)
            is IntegrationFlow.Unknown -> redirectToDefaultIntegration()
        }
    }

    private fun redirectToVacationRentalsBooking(
        flow: IntegrationFlow.VacationRentalsBooking
    ) {
        // The tracking event is recorded before navigation starts.
        vacationRentalTracker.onBookingButtonPress()

        requireActivity().startActivity(
            navigator.navigateToBririVex(
                context = requireContext(),
                adId = flow.adId
            )
        )
    }

    private fun redirectToTransactionRating(
        flow: IntegrationFlow.TransactionRating
    ) {
        // When the remote flag is off, rating URLs open the web view even though the deal ID was
        // parsed successfully.
        if (remoteConfig.getBooleanValue(RemoteConfig.MESSAGING_NATIVE_RATING)) {
            requireActivity().startActivity(
                TransactionFeedbackActivity.newIntent(
                    context = requireContext(),
                    dealId = flow.dealId
                )
            )
        } else {
            redirectToDefaultIntegration()
        }
    }

    private fun redirectToBuyerOffer(
        flow: IntegrationFlow.BuyerOffer
    ) {
        // The offer-press event is recorded before CreateBuyerOfferActivity is started.
        buyerOfferTracker.onOfferButtonPress()

        requireActivity().startActivity(
            CreateBuyerOfferActivity.newIntent(
                context = requireContext(),
                adId = flow.adId
            )
        )
    }

    private fun redirectToDefaultIntegration() {
        // The web view gets this fragment's own bundle, including INTEGRATION_FLOW_URL, so it can
        // load the original URL.
        IntegrationWebViewFragment().also { webViewDialog ->
            webViewDialog.arguments = arguments

            if (!webViewDialog.isAdded) {
                // The dialog is shown through the activity's fragment manager rather than this
                // fragment's child manager, because this fragment is dismissed right after
                // onCreate.
                webViewDialog.show(
                    requireActivity().supportFragmentManager,
                    IntegrationWebViewFragment.TAG
                )
            }
        }
    }

    companion object {
        /**
         * No arguments are set here. The caller must put INTEGRATION_FLOW_URL in the arguments,
         * otherwise requireNotNull fails and the web view fallback opens with null arguments.
         */
        fun newInstance(): IntegrationDispatcherFragment {
            return IntegrationDispatcherFragment()
        }
    }
}
