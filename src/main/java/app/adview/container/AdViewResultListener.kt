/*
 * Handles the fragment results that reach the ad view container, with `type` fixed at
 * construction. Type 0 turns a snackbar result into a `SnackbarEvent`, and any type above 1 turns
 * a contact-form result into a `MessageSentEvent`. Both events are handed to the view model's
 * `eventLiveData` through `i`. Type 1 ignores both the key and the bundle.
 */
package app.adview.container

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import adview.events.MessageSentEvent
import adview.events.SnackbarEvent
import app.dispatch10.getParcelableCompat
import app.snackbar.SemanticColor
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.contactform.ContactFormContract

/**
 * Handles the fragment results of the ad view; [type] selects which result is handled.
 */
class AdViewResultListener(
    private val fragment: AdViewContainerFragment,
    private val type: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            // Results under any other key are ignored. A missing title becomes "", and a missing
            // status becomes `SemanticColor.Info`. A status string that is not a `SemanticColor`
            // constant name makes `valueOf` throw an `IllegalArgumentException`.
            0 -> if (requestKey == "JALNODOR_SNACKBAR_TYPE") {
                val title = result.getString("JALNODOR_SNACKBAR_SUCCESS_TITLE")
                val status = result.getString("JALNODOR_SNACKBAR_SUCCESS_STATUS")
                val events = fragment.adViewModel.eventLiveData
                events.i(
                    SnackbarEvent(
                        title ?: "",
                        status?.let { SemanticColor.valueOf(it) } ?: SemanticColor.Info
                    )
                )
            }
            1 -> {
                val viewModel = fragment.adViewModel
                // The view model's `viewModelScope` and an `AdDetailViewModelCoroutine` built for
                // that view model are passed to `Nf0.E_2.B`, together with the trailing argument
                // 3.
                Nf0.E_2.B(viewModel.viewModelScope, null, null, AdDetailViewModelCoroutine(viewModel, null, 0), 3)
            }
            else -> if (requestKey == "CONTACT_FORM_REQUEST_KEY") {
                // The parcelable is mandatory, so a bundle that lacks it throws an
                // `IllegalStateException` instead of producing an event.
                val messageSent: ContactFormContract.Result.MessageSent = getParcelableCompat(
                    result,
                    ContactFormContract.Result.MessageSent::class.java,
                    "CONTACT_FORM_RESULT_KEY"
                ) ?: throw IllegalStateException(
                    "CONTACT_FORM_RESULT_KEY parcelable value is required but not present in the bundle."
                )
                val viewModel = fragment.adViewModel
                viewModel.eventLiveData.i(
                    MessageSentEvent(
                        successTitle = messageSent.successTitle,
                        successStatus = messageSent.successStatus,
                        conversationId = messageSent.conversationId,
                        isMessaging = messageSent.isMessaging,
                    )
                )
            }
        }
    }
}
