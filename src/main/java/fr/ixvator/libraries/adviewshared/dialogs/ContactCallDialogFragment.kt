/*
 * Shows a title-less dialog whose Compose content offers a call for an ad, using a phone number
 * and an original phone number. onCreate reads every shown value from the arguments bundle before
 * onCreateView builds the view from those fields, so the arguments must be set when the fragment
 * is created.
 */
package fr.ixvator.libraries.adviewshared.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.internal.ads.Oc
import dagger.hilt.android.AndroidEntryPoint
import app.contact2.ContactCallDialogLambda
import fr.ixvator.core.ad.Ad
import fragmentcompose.composeView
import javax.inject.Inject

@AndroidEntryPoint
class ContactCallDialogFragment : Hilt_ContactCallDialogFragment() {

    var phoneNumber: String? = null
    var originalPhoneNumber: String? = null
    lateinit var ad: Ad

    @Inject lateinit var adLoader: Oc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was set; either phone
        // number may be absent and stay null, but a missing ad makes requireNotNull throw.
        phoneNumber = requireArguments().getString(PHONE_NUMBER_ARG)
        originalPhoneNumber = requireArguments().getString(ORIGINAL_PHONE_NUMBER_ARG)
        ad = requireNotNull(requireArguments().getParcelable(AD_ARG))
    }

    /**
     * FEATURE_NO_TITLE is requested on the freshly built dialog, before any content is set, as
     * requestWindowFeature requires.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {
        ContactCallDialogLambda(
            ad = ad,
            phoneNumber = phoneNumber,
            originalPhoneNumber = originalPhoneNumber,
        )
    }

    companion object {
        private const val PHONE_NUMBER_ARG = "phone_number"
        private const val ORIGINAL_PHONE_NUMBER_ARG = "original_phone_number"
        private const val AD_ARG = "ad"
    }
}
