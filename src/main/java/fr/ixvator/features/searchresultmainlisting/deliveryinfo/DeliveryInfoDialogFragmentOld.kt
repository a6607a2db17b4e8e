/*
 * Shows delivery information in a bottom sheet dialog that runs expand() each time it is shown.
 * The view is inflated in onCreateView, then bound again in onViewCreated, where initDeliveryInfo
 * joins three string resources and turns only the middle one into a link to a URL resource. The
 * close button dismisses the dialog.
 */
package fr.ixvator.features.searchresultmainlisting.deliveryinfo

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.features.searchresultmainlisting.R
import fr.ixvator.features.searchresultmainlisting.databinding.SearchResultMainListingFragmentDeliveryInfoBinding

@AndroidEntryPoint
class DeliveryInfoDialogFragmentOld : Hilt_DeliveryInfoDialogFragmentOld() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // expand() runs in the show listener, not at creation, so it applies each time the
            // dialog is shown.
            setOnShowListener {
                expand()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        return SearchResultMainListingFragmentDeliveryInfoBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rebuilt from the inflated root, so no binding field has to be kept or
        // cleared.
        SearchResultMainListingFragmentDeliveryInfoBinding.bind(view).apply {
            initDeliveryInfo(this)
        }
    }

    fun initDeliveryInfo(
        searchResultMainListingFragmentDeliveryInfoBinding: SearchResultMainListingFragmentDeliveryInfoBinding
    ) {
        val searchResultMainListingDeliveryMoreInfoUrl = getString(R.string.search_result_main_listing_delivery_more_info_details_url)
        val firstSpan =
            getString(R.string.search_result_main_listing_delivery_more_info_details_first_span)
        val secondSpan =
            getString(R.string.search_result_main_listing_delivery_more_info_details_second_span)
        val thirdSpan =
            getString(R.string.search_result_main_listing_delivery_more_info_details_third_span)
        // The link covers exactly the second string: with a 10-character first part and a
        // 5-character second part it spans [10, 15), end exclusive.
        val secondSpanStartIndex = firstSpan.length
        val secondSpanEndIndex = firstSpan.length + secondSpan.length

        with(searchResultMainListingFragmentDeliveryInfoBinding) {
            deliveryInfo.text = SpannableString(firstSpan + secondSpan + thirdSpan).apply {
                setSpan(
                    LbcUrlSpan(searchResultMainListingDeliveryMoreInfoUrl),
                    secondSpanStartIndex,
                    secondSpanEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the link is drawn but taps on it are not delivered to the
            // span.
            deliveryInfo.movementMethod = LinkMovementMethod.getInstance()
            closeButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "DeliveryInfoDialogFragment"
    }
}
