/*
 * Bottom sheet dialog showing delivery details with one tappable link and a close button.
 * onCreateView inflates the binding without attaching it, onCreateDialog expands the sheet once
 * shown, and onViewCreated rebinds the view to fill in text and listeners. The text joins three
 * string resources, and only the middle one carries the URL.
 */
package fr.ixvator.features.searchlocation.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.databinding.SearchlocationFragmentDeliveryInfoBinding

@AndroidEntryPoint
internal class DeliveryInfoDialogFragmentOld : Hilt_DeliveryInfoDialogFragmentOld() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SearchlocationFragmentDeliveryInfoBinding.inflate(inflater, container, false).root
    }

    @Suppress("DialogFragmentCallbacksDetector")
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Expansion runs in the show listener, so it happens after the dialog is displayed rather
        // than at creation.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { dialog.expand() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SearchlocationFragmentDeliveryInfoBinding.bind(view).initDeliveryInfo()
    }

    private fun SearchlocationFragmentDeliveryInfoBinding.initDeliveryInfo() {
        val url = getString(R.string.searchlocation_delivery_more_info_details_url)

        val first = getString(R.string.searchlocation_delivery_more_info_details_first_span)
        val second = getString(R.string.searchlocation_delivery_more_info_details_second_span)
        val third = getString(R.string.searchlocation_delivery_more_info_details_third_span)

        // If first has 10 characters and second has 5, the link covers indices 10 to 15, with the
        // end excluded.
        val deliveryMoreInfoLinkStart = first.length
        val deliveryMoreInfoLinkEnd = first.length + second.length

        deliveryInfo.text = SpannableString(first + second + third).apply {
            // Exclusive-exclusive means text inserted at either edge of the range does not become
            // part of the link.
            setSpan(LbcUrlSpan(url), deliveryMoreInfoLinkStart, deliveryMoreInfoLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod, the TextView would not pass taps on to the URL span.
        deliveryInfo.movementMethod = LinkMovementMethod.getInstance()

        closeButton.setOnClickListener {
            dismiss()
        }
    }
}
