/*
 * Shows a card payment form and keeps each field's on-screen status in step with
 * PaymentFormViewModel. Each of the three card fields (number, expiration date, cryptogram) sends
 * its text and validation rules to the view model after every edit. The view model answers with a
 * PaymentFormInputState through LiveData, and the fragment turns that state into error text, a
 * status icon, a focus move or a hidden keyboard. A separate checkout LiveData switches the pay
 * button on and off, and the header and button both show the view model's total price.
 * onViewCreated must create the view model before any other setup step, because every one of them
 * reads it.
 */
package fr.ixvator.paymentform

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.tintCompat
import fr.ixvator.common.extensions.views.isContentScrollable
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.common.ui.views.GenericInputLayout
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.paymentform.inputs.PaymentFormFields
import fr.ixvator.paymentform.inputs.PaymentFormInputState
import fr.ixvator.paymentform.ui.PaymentFormAdOptionViewGroup

/**
 * [Fragment] used to display payment form (ie: CB information).
 */
class PaymentFormFragment : Fragment() {

    /**
     * Set only by initViewModel, which runs first in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentFormViewModel

    companion object {
        const val TAG = "PaymentFormFragment"
    }


    /**
     * Inflates with attachToRoot false because the fragment machinery attaches the returned view
     * itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.paymentform_fragment, container, false)
    }

    /**
     * Order matters: initViewModel comes first because the header, footer, text watchers and
     * observers below all dereference viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initToolbar()
        // isContentScrollable needs measured children, so the check is posted to run after layout;
        // nested scrolling is then enabled only when the content is taller than the viewport.
        val scrollView: NestedScrollView = requireView().findViewById(R.id.scrollView)
        scrollView.post {
            scrollView.isNestedScrollingEnabled = scrollView.isContentScrollable()
        }
        initHeader()
        initCardNumber()
        initExpirationDate()
        initCryptogram()
        initFooter()
    }

    /**
     * The up arrow enabled in initToolbar arrives as android.R.id.home and is treated as a back
     * press; the inner return exits the function directly with true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(PaymentFormViewModel::class.java)
    }

    private fun initToolbar() {
        // The toolbar is looked up in the activity's hierarchy, not in this fragment's view, so it
        // must belong to the hosting activity's layout.
        val activity = (requireAppCompatActivity())
        val toolbar: Toolbar? = activity.findViewById(R.id.paymentformToolbar)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Without this call the fragment never receives onOptionsItemSelected, and the up arrow
        // would do nothing here.
        setHasOptionsMenu(true)
    }

    private fun initHeader() {
        // The same formatted total also appears on the pay button in initFooter.
        requireView().findViewById<TextView>(R.id.paymentformTotalAmount).apply {
            text = AdPriceFormatter.format(viewModel.totalPrice)
        }
        // Each adOptions entry is a pair whose first and second values are passed to the options
        // layout, adding one row per entry.
        viewModel.adOptions.forEach {
            requireView().findViewById<PaymentFormAdOptionViewGroup>(R.id.paymentformAdoptionsLayout).addAdOptions(
                    it.first,
                    it.second
            )
        }
    }

    private fun initCardNumber() {
        // If cardNumberInput returns null, no watcher is attached, yet the observer below is still
        // registered and keeps rendering states.
        PaymentFormFields.cardNumberInput(requireView().findViewById(R.id.paymentformCardNumber))?.addTextChangedListener(
                object : TextWatcher {
                    // The text is passed as a String, or null when the editable is null. The rules
                    // are re-read from the layout on every edit, so the view model always
                    // validates against the rules currently set on the input.
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.updateCardNumber(
                                editable?.toString(),
                                requireView().findViewById<GenericInputLayout>(R.id.paymentformCardNumber).input.rules
                        )
                    }

                    // TextWatcher requires this callback and onTextChanged; only afterTextChanged
                    // drives validation, so both do nothing.
                    override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                    ) {
                    }
                }
        )
        // Each state the view model publishes for the card number is rendered by updateCardNumber.
        viewModel.cardNumber.observe(
                this,
                Observer { state -> updateCardNumber(state) }
        )
    }

    /**
     * Same wiring as initCardNumber, applied to the expiration date field and its own view model
     * methods.
     */
    private fun initExpirationDate() {
        PaymentFormFields.expirationDateInput(
                requireView().findViewById(R.id.paymentformExpirationdate)
        )?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateExpirationDate(
                        editable?.toString(),
                        requireView().findViewById<GenericInputLayout>(R.id.paymentformExpirationdate).input.rules
                )
            }

            override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }
        })
        viewModel.expirationDate.observe(
                this,
                Observer { state -> updateExpirationDate(state) }
        )
    }

    /**
     * Same wiring again for the cryptogram, the last field in the focus chain.
     */
    private fun initCryptogram() {
        PaymentFormFields.cryptogramInput(
                requireView().findViewById(R.id.paymentformCryptogram)
        )?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateCryptogram(
                        editable?.toString(),
                        requireView().findViewById<GenericInputLayout>(R.id.paymentformCryptogram).input.rules
                )
            }

            override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }
        })
        viewModel.cryptogram.observe(
                this,
                Observer { value -> updateCryptogram(value) }
        )
    }

    private fun initFooter() {
        requireView().findViewById<Button>(R.id.paymentformPayButton).apply {
            // The button label puts the total formatted by AdPriceFormatter into the
            // paymentform_pay_amount string, so it matches the header amount.
            text = getString(
                    R.string.paymentform_pay_amount,
                    AdPriceFormatter.format(viewModel.totalPrice)
            )
        }
        // The pay button's enabled flag follows the view model's checkout value.
        viewModel.checkout.observe(
                this,
                Observer { value -> updateCheckout(value) }
        )
    }

    /**
     * Maps a state onto the card number layout. Undefined changes nothing here, while the other
     * two fields show an info icon for it. Empty and Invalid both build a failing Status and
     * differ only in their message; Empty also passes focus = false.
     */
    private fun updateCardNumber(uiState: PaymentFormInputState) {
        requireView().findViewById<GenericInputLayout>(R.id.paymentformCardNumber).apply {
            when (uiState) {
                is PaymentFormInputState.Undefined -> {
                    // Do nothing
                }
                is PaymentFormInputState.Empty -> {
                    // focus = false is passed for the empty case only; Invalid relies on
                    // updateStatus's default.
                    updateStatus(
                            GenericInput.Status(
                                    false,
                                    getString(R.string.paymentform_card_number_error_empty),
                                    true,
                                    true
                            ),
                            focus = false
                    )
                }
                is PaymentFormInputState.Invalid -> {
                    updateStatus(GenericInput.Status(
                            false,
                            getString(R.string.paymentform_card_number_error_bad),
                            true,
                            true
                    ))
                }
                is PaymentFormInputState.Valid -> {
                    updateStatus(GenericInput.Status(
                            true,
                            null,
                            false,
                            true
                    ))
                    // After the green check, focus moves on to the expiration date. The chain runs
                    // card number to expiration date to cryptogram, and ends by hiding the
                    // keyboard.
                    setStatusValid(this)
                    requireView().findViewById<GenericInputLayout>(R.id.paymentformExpirationdate).apply {
                        requestFocus()
                    }
                }
            }
        }
    }

    private fun updateExpirationDate(uiState: PaymentFormInputState) {
        requireView().findViewById<GenericInputLayout>(R.id.paymentformExpirationdate).apply {
            when (uiState) {
                is PaymentFormInputState.Undefined -> {
                    // Before any input, the field shows the default blue question icon; tapping it
                    // opens the expiration date help dialog.
                    setStatusInfo(this) {
                        showInfo(
                                titleRes = R.string.paymentform_expiration_date_info_title,
                                descriptionRes = R.string.paymentform_expiration_date_info_description,
                                imageRes = R.drawable.paymentform_ic_info_expiration_date
                        )
                    }
                }
                is PaymentFormInputState.Empty -> {
                    updateStatus(GenericInput.Status(
                            false,
                            getString(R.string.paymentform_expiration_date_error_empty),
                            true,
                            true
                    ), focus = false)
                }
                is PaymentFormInputState.Invalid -> {
                    updateStatus(GenericInput.Status(
                            false,
                            getString(R.string.paymentform_expiration_date_error_bad),
                            true,
                            true
                    ))
                }
                is PaymentFormInputState.Valid -> {
                    updateStatus(GenericInput.Status(
                            true,
                            null,
                            false,
                            true
                    ))
                    // Replacing the icon also replaces its click listener, so once valid, tapping
                    // the icon no longer opens the help dialog.
                    setStatusValid(this)
                    requireView().findViewById<GenericInputLayout>(R.id.paymentformCryptogram).apply {
                        requestFocus()
                    }
                }
            }
        }
    }

    private fun updateCryptogram(uiState: PaymentFormInputState) {
        requireView().findViewById<GenericInputLayout>(R.id.paymentformCryptogram).apply {
            when (uiState) {
                is PaymentFormInputState.Undefined -> {
                    // Same help icon pattern as the expiration date, with cryptogram texts and
                    // image.
                    setStatusInfo(this) {
                        showInfo(
                                titleRes = R.string.paymentform_cryptogram_info_title,
                                descriptionRes = R.string.paymentform_cryptogram_info_description,
                                imageRes = R.drawable.paymentform_ic_info_cryptogram
                        )
                    }
                }
                is PaymentFormInputState.Empty -> {
                    updateStatus(GenericInput.Status(
                            false,
                            getString(R.string.paymentform_cryptogram_error_empty),
                            true,
                            true
                    ), focus = false)
                }
                is PaymentFormInputState.Invalid -> {
                    updateStatus(GenericInput.Status(
                            false,
                            getString(R.string.paymentform_cryptogram_error_bad),
                            true,
                            true
                    ))
                }
                is PaymentFormInputState.Valid -> {
                    updateStatus(GenericInput.Status(
                            true,
                            null,
                            false,
                            true
                    ))
                    setStatusValid(this)
                    // Last field in the chain: instead of moving focus, the soft keyboard is
                    // hidden.
                    KeyboardUtils.hideInputMethod(requireActivity())
                }
            }
        }
    }

    private fun updateCheckout(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.paymentformPayButton).apply {
            this.isEnabled = isEnabled
        }
    }

    /**
     * Calls setStatusInfo with a green check and no block, so the installed click listener does
     * nothing when tapped.
     */
    private fun setStatusValid(genericInputLayout: GenericInputLayout) {
        setStatusInfo(
                genericInputLayout = genericInputLayout,
                drawableRes = R.drawable.design_ic_check_simple,
                colorRes = R.color.design_iconography_green
        )
    }

    /**
     * Defaults give the blue question icon. The optional block runs when the icon is clicked.
     */
    private fun setStatusInfo(
            genericInputLayout: GenericInputLayout,
            @DrawableRes drawableRes: Int = R.drawable.design_ic_ask,
            @ColorRes colorRes: Int = R.color.design_iconography_blue,
            block: (() -> Unit)? = null
    ) {
        // Looks up the status image inside the given layout; if the layout has none, the call
        // leaves everything unchanged.
        val imageView = genericInputLayout.findViewById<ImageView>(R.id.status)
        if (imageView != null) {
            // The drawable is tinted with the given color resource. If getDrawable returns null,
            // the image is cleared but the view is still made visible.
            val icon = ContextCompat.getDrawable(
                    imageView.context,
                    drawableRes
            )?.apply {
                tintCompat(ContextCompat.getColor(imageView.context, colorRes))
            }
            imageView.setImageDrawable(icon)
            imageView.visibility = View.VISIBLE
            // The listener is always replaced, even when block is null, so any earlier action on
            // the icon is dropped.
            imageView.setOnClickListener { block?.invoke() }
        }
    }

    private fun showInfo(
            @StringRes titleRes: Int,
            @StringRes descriptionRes: Int,
            @DrawableRes imageRes: Int
    ) {
        // A new dialog instance is shown on each tap, using the resource ids passed in by the
        // caller.
        PaymentFormInfoInfoDialogFragment.newInstance(
                titleRes,
                descriptionRes,
                imageRes
        ).show(fragmentManager, "PaymentFormInfoInfoDialogFragment")
    }

}
