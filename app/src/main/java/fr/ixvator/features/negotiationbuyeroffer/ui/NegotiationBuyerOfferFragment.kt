/*
 * Shows an ad's title, price and picture and lets the user type a price offer and send it through
 * a view model shared with the host activity. The page data travels in the arguments bundle built
 * by newInstance, and onViewCreated reads it back. onViewCreated also subscribes to three view
 * model streams: amount validity, send result and loading. Those streams drive the error text, the
 * send button's enabled and loading states, and an error snackbar. The price field is set up
 * later, in onViewStateRestored.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.views.disableTouch
import fr.ixvator.common.android.extensions.views.fadeIn
import fr.ixvator.common.android.extensions.views.fadeOut
import fr.ixvator.common.android.extensions.views.setOnKeyboardSubmitListener
import fr.ixvator.common.android.extensions.views.showInputMethod
import fr.ixvator.p2pbuyeroffer.PriceInputFilter
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.negotiationbuyeroffer.R
import fr.ixvator.features.negotiationbuyeroffer.databinding.NegotiationBuyerOfferFragmentBinding
import fr.ixvator.features.negotiationbuyeroffer.entities.NegotiationOfferPageData
import fr.ixvator.libraries.fresco.setPlaceHolderImage

/**
 * Fragment displayed when a user wants to make an offer to the seller.
 */
@AndroidEntryPoint
class NegotiationBuyerOfferFragment : Fragment(R.layout.negotiation_buyer_offer_fragment) {

    /**
     * Scoped to the activity, so the instance and its state are shared with the activity and its
     * other fragments. It is internal so tests can reach it.
     */
    @VisibleForTesting
    internal val activityViewModel: NegotiationOfferViewModel by activityViewModels()

    /**
     * Binds lazily to the fragment's view through the generated bind function. The destroy
     * callback runs when that view is torn down.
     */
    private val binding: NegotiationBuyerOfferFragmentBinding by viewBinding(
        NegotiationBuyerOfferFragmentBinding::bind,
        destroyCallback = {
            // Clear the focus change listener when the view is destroyed.
            buyerOfferPriceEditText.onFocusChangeListener = null
        }
    )

    /**
     * Android calls this after onViewCreated and after the views have restored their saved state.
     * The watcher added in initPriceView is therefore not triggered by restored text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        initPriceView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        // Only newInstance fills this key. A fragment created any other way fails here with an
        // IllegalArgumentException.
        val navigationPageData: NegotiationOfferPageData = arguments?.getParcelable(
            EXTRA_NEGOTIATION_OFFER_PAGE_DATA
        ) ?: throw IllegalArgumentException("NegotiationOfferPageData must not be null")
        displayOfferPage(navigationPageData)
    }

    private fun displayOfferPage(negotiationOfferPageData: NegotiationOfferPageData) = with(binding) {

        textViewAdName.text = negotiationOfferPageData.item.title
        // The price is shown through its toString, with no currency or number formatting.
        textViewAdPrice.text = negotiationOfferPageData.item.price.toString()

        // A null or blank picture gets a grey background and a placeholder drawable. Otherwise the
        // URI is handed to the Fresco view to load.
        if (negotiationOfferPageData.item.picture.isNullOrBlank()) {
            simpleDraweeViewPhoto.setBackgroundResource(fr.ixvator.design.R.color.design_background_grey_medium)
            simpleDraweeViewPhoto.setPlaceHolderImage(R.drawable.negotiation_buyer_offer_ic_no_picture_white_60dp)
        } else {
            simpleDraweeViewPhoto.setImageURI(negotiationOfferPageData.item.picture)
        }

        buttonSendOffer.setOnClickListener {
            // Sends the raw, unparsed text. Validation happens in the view model, which answers
            // through getOfferAmountState.
            activityViewModel.onOfferSubmit(buyerOfferPriceEditText.text.toString())
        }
    }

    private fun initPriceView() = with(binding.buyerOfferPriceEditText) {
        disableTouch(true)
        // Accepts digits plus both comma and dot, so either decimal separator can be typed.
        keyListener = DigitsKeyListener.getInstance("01234567890,.")
        // Filters run in array order: PriceInputFilter first, then a 10-character cap. For
        // example, an eleventh character is dropped.
        filters = arrayOf(PriceInputFilter(), InputFilter.LengthFilter(10))

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled for any non-empty text before the view model has judged
                // it, and disabled when the field is emptied. Each edit also hides any error left
                // from the previous value.
                binding.buttonSendOffer.isEnabled = !s.isNullOrEmpty()
                hideErrorMessage()
            }
        })

        setOnKeyboardSubmitListener {
            // Checking the button keeps keyboard submission consistent with the button. Text that
            // the view model marked invalid cannot be sent by pressing the keyboard action.
            if (binding.buttonSendOffer.isEnabled) {
                // User submitted its amount using keyboard, send the amount
                activityViewModel.onOfferSubmit(binding.buyerOfferPriceEditText.text.toString())
            }
        }

        // Opens the soft keyboard on the price field.
        showInputMethod()
    }

    private fun initViewModel() {

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        activityViewModel.getOfferAmountState().observeNotNull(viewLifecycleOwner, ::manageOfferAmountState)
        activityViewModel.getSendOfferState().observeNotNull(viewLifecycleOwner, ::manageSendOfferState)
        // Each loading event only switches the button into its loading state. The event's value is
        // ignored.
        activityViewModel.loadingEvent.observeNotNull(viewLifecycleOwner) { // unused argument 'it'
            showLoader()
        }
    }

    private fun showLoader() {
        binding.buttonSendOffer.setLoading(true)
    }

    /**
     * Only Correct enables sending. Empty hides the message, and every other state shows a message
     * and disables the button. For example, AmountTooLow with minAmount 50 formats the too-low
     * string with "50".
     */
    private fun manageOfferAmountState(offerAmountState: NegotiationOfferViewModel.OfferAmountState) {
        when (offerAmountState) {
            is NegotiationOfferViewModel.OfferAmountState.Correct -> {
                hideErrorMessage()
                enableSendOfferButton()
            }

            is NegotiationOfferViewModel.OfferAmountState.Empty -> {
                hideErrorMessage()
                disableSendOfferButton()
            }

            is NegotiationOfferViewModel.OfferAmountState.AmountTooLow -> {
                displayErrorMessage(
                    getString(
                        R.string.negotiation_buyer_offer_error_amount_too_low,
                        offerAmountState.minAmount.toString()
                    )
                )
                disableSendOfferButton()
            }

            is NegotiationOfferViewModel.OfferAmountState.FormatError -> {
                displayErrorMessage(getString(R.string.negotiation_buyer_offer_error_amount_format))
                disableSendOfferButton()
            }

            is NegotiationOfferViewModel.OfferAmountState.AmountZero -> {
                displayErrorMessage(getString(R.string.negotiation_buyer_offer_error_no_amount))
                disableSendOfferButton()
            }
        }
    }

    /**
     * Both outcomes stop the loader. After an Error the button stays disabled until a Correct
     * state arrives or the text is edited again.
     */
    private fun manageSendOfferState(sendOfferState: NegotiationOfferViewModel.SendOfferState) {
        when (sendOfferState) {
            is NegotiationOfferViewModel.SendOfferState.Success -> {
                binding.buttonSendOffer.setLoading(false)
            }

            is NegotiationOfferViewModel.SendOfferState.Error -> {
                binding.buttonSendOffer.setLoading(false)
                disableSendOfferButton()
                showBrikkeErrorSnackBar(getString(R.string.negotiation_buyer_offer_send_offer_error))
            }
        }
    }

    /**
     * The text is set before fading in, so the new message is what appears.
     */
    private fun displayErrorMessage(message: String) {
        binding.buyerOfferPriceErrorText.text = message
        binding.buyerOfferPriceErrorText.fadeIn()
    }

    private fun hideErrorMessage() {
        binding.buyerOfferPriceErrorText.fadeOut()
    }

    private fun enableSendOfferButton() {
        binding.buttonSendOffer.isEnabled = true
    }

    private fun disableSendOfferButton() {
        binding.buttonSendOffer.isEnabled = false
    }

    /**
     * Uses the ERROR style with the normal dismiss delay and anchors the snackbar to the send
     * button.
     */
    private fun showBrikkeErrorSnackBar(errorMessage: String) {
        BrikkeSnackbar(
            parent = binding.root,
            message = errorMessage,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.ERROR
        )
            .show(anchor = binding.buttonSendOffer)
    }

    companion object {

        const val TAG = "NegotiationBuyerOfferFragment"

        @VisibleForTesting
        internal const val EXTRA_NEGOTIATION_OFFER_PAGE_DATA = "extra_negotiation_offer_page_data"

        /**
         * Fragment arguments are kept across recreation, so the page data is available again after
         * a configuration change or process restore.
         */
        fun newInstance(negotiationOfferPageData: NegotiationOfferPageData) = NegotiationBuyerOfferFragment().apply {
            this.arguments = bundleOf(
                EXTRA_NEGOTIATION_OFFER_PAGE_DATA to negotiationOfferPageData,
            )
        }
    }
}
