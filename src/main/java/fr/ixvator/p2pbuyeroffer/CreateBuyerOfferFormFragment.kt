/*
 * Shows a form for making a buyer offer on an ad: it reads the ad from the fragment arguments and
 * hands it to an activity-scoped view model. Edits to the amount and message fields go to the view
 * model. The fragment observes the view model's event streams to fill in the ad summary, show or
 * hide the shipping group, set the amount field error and enable the send button. Two labels are
 * built from string resources with spans: one has two clickable parts that open legal-information
 * screens, the other has one colored word.
 */
package fr.ixvator.p2pbuyeroffer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.fresco.setPlaceHolderImage
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.p2pbuyeroffer.legal.BuyerOfferLegalMentionsCollectedInformationActivity
import fr.ixvator.p2pbuyeroffer.legal.BuyerOfferLegalMentionsRightsActivity
import fr.ixvator.p2pbuyeroffer.models.BuyerOfferAd
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase
import fr.ixvator.ui.loadingbutton.LoadingButton
import javax.inject.Inject

/**
 * Must be created through newInstance, because onViewCreated throws if the arguments bundle or the
 * ad inside it is missing.
 */
class CreateBuyerOfferFormFragment : Fragment() {

    companion object {
        val TAG: String = CreateBuyerOfferFormFragment::class.java.simpleName

        /**
         * Stores the ad under the "buyer_offer_ad" key, which is the same key onViewCreated reads
         * it back from.
         */
        fun newInstance(ad: BuyerOfferAd): CreateBuyerOfferFormFragment {
            val args = Bundle()
            args.putParcelable("buyer_offer_ad", ad)

            val fragment = CreateBuyerOfferFormFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in initViewModel; reading it before that throws, since it is lateinit.
     */
    private lateinit var viewModel: CreateBuyerOfferViewModel

    /**
     * Set by AndroidSupportInjection during onAttach and used only to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: CreateBuyerOfferViewModel.Factory

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the factory is already set when any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_create_buyer_offer_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the bundle and the parcelable ad are required; a fragment built without newInstance
        // fails here with IllegalArgumentException.
        val args = arguments
            ?: throw IllegalArgumentException("Arguments for CreatebuyerofferFormFragment are null and shouldnt be. Use newInstance method")
        val ad = args.getParcelable<BuyerOfferAd>("buyer_offer_ad")
            ?: throw IllegalArgumentException("Ad given to CreateBuyerOfferFormFragment is null and shouldnt be. Use newIntance method")

        // Runs before any listener below is attached, because every listener calls viewModel,
        // which stays uninitialised until this call.
        initViewModel(ad)

        // legal mentions
        initGDPRLabel()

        // mondial relay
        initMondialRelayLabel()

        // amount input
        requireView().findViewById<EditText>(R.id.editTextOffer).filters =
            arrayOf(PriceInputFilter())
        // showAmountResult hides amount errors while this field has focus, so the text is sent
        // again when focus leaves. For example, typing an amount that is too low gives
        // AmountIsNotEnough with no error shown; after the focus is lost the same amount is
        // re-sent and the too-low message now appears.
        requireView().findViewById<EditText>(R.id.editTextOffer)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.onOfferAmountChange(requireView().findViewById<EditText>(R.id.editTextOffer).text.toString())
                }
            }
        requireView().findViewById<EditText>(R.id.editTextOffer)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // The whole current field text is sent on every edit, not just the changed
                    // range, and input filters apply before the edit lands, so this text has
                    // already passed PriceInputFilter.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onOfferAmountChange(requireView().findViewById<EditText>(R.id.editTextOffer).text.toString())
                    }
                }
            )

        // message input
        requireView().findViewById<EditText>(R.id.editTextMessage)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Unlike the amount, the message is only sent on edits and not again on
                        // focus loss.
                        viewModel.onMessageChange(s.toString())
                    }
                }
            )

        // send offer
        requireView().findViewById<LoadingButton>(R.id.buttonSendOffer).setOnClickListener {
            // Hides the soft keyboard, then asks the view model to submit. Whether the button can
            // be clicked at all is set by buyerOfferValidationEvents.
            KeyboardUtils.hideInputMethod(requireActivity())
            viewModel.onOfferSubmit()
        }
    }

    private fun initViewModel(ad: BuyerOfferAd) {
        // Using the activity as scope returns the same view model instance to any caller using
        // this activity, and keeps it alive across recreations of this fragment's view; the ad is
        // assigned to it again each time.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CreateBuyerOfferViewModel::class.java)
            .apply {
                this.ad = ad
            }

        // Only IsOfferable results update the screen; any other offerability result is ignored
        // here.
        viewModel.offerabilityEvents.observeNotNull(this) { result ->
            if (result is CreateBuyerOfferUseCase.BuyerOfferResult.IsOfferable) {
                showAd(result.ad)
            }
        }
        viewModel.buyerOfferAmountEvents.observeNotNull(this, ::showAmountResult)
        // GONE, unlike INVISIBLE, also removes the shipping group's space from the layout.
        viewModel.buyerOfferShippingEnabledStates.observeNotNull(this) { shippingEnabled ->
            requireView().findViewById<ConstraintLayout>(R.id.mondialRelayGroup).visibility =
                if (shippingEnabled) View.VISIBLE else View.GONE
        }

        // Each validation event directly sets whether the send button is enabled.
        viewModel.buyerOfferValidationEvents.observeNotNull(this) { shouldEnabled ->
            requireView().findViewById<LoadingButton>(R.id.buttonSendOffer).isEnabled =
                shouldEnabled
        }
    }

    private fun initGDPRLabel() {
        // use clickable spans to set colored, non-underlined texts
        fun initGDPRLabelTextAndColor(
            label: String,
            collectedInfoString: String,
            legalRightsString: String
        ) {
            // ClickableSpan is used both for the click and to control how the text looks, so the
            // linked words are colored without an underline.
            val collectedInfoSpan = object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    startActivity(
                        BuyerOfferLegalMentionsCollectedInformationActivity.newIntent(
                            requireActivity()
                        )
                    )
                }

                // super applies the default link color and underline, and the next two lines
                // override both.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.common_blue)
                }
            }
            val rightsSpan = object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    startActivity(BuyerOfferLegalMentionsRightsActivity.newIntent(requireActivity()))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.common_blue)
                }
            }

            // getting position of spans in text
            val positionLegalMentionsCollectedInfo =
                label.indexOf(collectedInfoString, ignoreCase = true)
            // Matching ignores case, so a span string may differ in case from the label. Each span
            // ends at its start plus the span string's length: a 4-character span found at index 5
            // covers characters 5 to 8, with end index 9 exclusive.
            val positionLegalMentionsRights = label.indexOf(legalRightsString, ignoreCase = true)

            // initialize span layouts
            val spannableString = SpannableString(label)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right at either edge of a span outside
            // that span.
            spannableString.setSpan(
                collectedInfoSpan,
                positionLegalMentionsCollectedInfo,
                positionLegalMentionsCollectedInfo + collectedInfoString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                rightsSpan,
                positionLegalMentionsRights,
                positionLegalMentionsRights + legalRightsString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // set on GDPR label
            val gdprLabel = requireView().findViewById<TextView>(R.id.gdprLabelBuyerOffer)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so the links would not respond.
            gdprLabel.movementMethod = LinkMovementMethod.getInstance()
            gdprLabel.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        // The label and both span strings come from resources, and the span strings are located
        // inside the label text.
        initGDPRLabelTextAndColor(
            getString(R.string.create_buyer_offer_gdpr_label),
            getString(R.string.create_buyer_offer_gdpr_span_1),
            getString(R.string.create_buyer_offer_gdpr_span_2)
        )
    }

    /**
     * Colors one word of the shipping title using a ForegroundColorSpan; nothing in this label is
     * clickable.
     */
    private fun initMondialRelayLabel() {
        val mondialRelayStartWord = getString(R.string.create_buyer_offer_mondial_relay_title_span)

        // getting position of spans in text
        val startWordSpanStartPosition =
            getString(R.string.create_buyer_offer_mondial_relay_title).indexOf(
                mondialRelayStartWord,
                ignoreCase = true
            )

        // add colored start word
        val titleEditText = requireView().findViewById<TextView>(R.id.mondialRelayTitle)
        // The title resource is read twice, once to find the word and once to build the text; both
        // reads return the same string, so the index found above fits this text.
        val editableText = SpannableString(getString(R.string.create_buyer_offer_mondial_relay_title))
        editableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_orange)),
            startWordSpanStartPosition,
            startWordSpanStartPosition + mondialRelayStartWord.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        titleEditText.setText(editableText)
    }

    /**
     * Fills the ad summary from an IsOfferable result: the title, the photo and the formatted
     * price.
     */
    private fun showAd(ad: BuyerOfferAd) {
        requireView().findViewById<TextView>(R.id.textViewAdName).text = ad.title
        // A null, empty or whitespace-only URL shows a placeholder icon on a grey background
        // instead of loading an image.
        if (ad.imageUrl.isNullOrBlank()) {
            requireView().findViewById<SimpleDraweeView>(R.id.simpleDraweeViewPhoto).setBackgroundResource(R.color.common_grey_medium)
            requireView().findViewById<SimpleDraweeView>(R.id.simpleDraweeViewPhoto)
                .setPlaceHolderImage(R.drawable.ic_no_picture_white_60dp)
        } else {
            requireView().findViewById<SimpleDraweeView>(R.id.simpleDraweeViewPhoto).setImageURI(ad.imageUrl)
        }

        // The price goes through AdPriceFormatter and is then inserted into the
        // create_buyer_offer_ad_price format string.
        requireView().findViewById<TextView>(R.id.textViewAdPrice).text = getString(
            R.string.create_buyer_offer_ad_price,
            AdPriceFormatter.format(ad.formattedPrice)
        )
    }

    /**
     * Sets or clears the amount field error for each amount event.
     */
    private fun showAmountResult(amountEvent: CreateBuyerOfferUseCase.AmountEvent) {
        // normal binding event of value to View
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOffer).error = amountEvent.run {
            // Both error cases return null while the amount field has focus, so no error appears
            // during typing. Every other event clears the error, including any event sent after a
            // valid amount.
            when (this) {
                is CreateBuyerOfferUseCase.AmountEvent.AmountIsNotEnough ->
                    if (requireView().findViewById<EditText>(R.id.editTextOffer).hasFocus()) null
                    else getString(R.string.create_buyer_offer_send_offer_price_too_low_error)

                is CreateBuyerOfferUseCase.AmountEvent.AmountError ->
                    if (requireView().findViewById<EditText>(R.id.editTextOffer).hasFocus()) null
                    else getString(R.string.create_buyer_offer_send_offer_price_format_error)

                else -> null
            }
        }
    }
}
