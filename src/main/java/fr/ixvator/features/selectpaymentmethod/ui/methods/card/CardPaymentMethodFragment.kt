/*
 * Renders the card payment option as either a saved-card preview or a new-card entry form, driven
 * by LiveData from CardPaymentMethodViewModel. onAttach injects the dependencies, onCreate starts
 * the view model once, and onViewCreated first subscribes to its states and then wires the view
 * listeners. Inputs send their values and focus-loss events to the view model, which sends back a
 * validation state per field that updateInput draws. Clicks that select this option are forwarded
 * to parentViewModel with PaymentMethod.Card.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.resize
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.setDrawableEnd
import fr.ixvator.common.android.string.StringProvider
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodPaymentMethodCardBinding
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodFragment
import fr.ixvator.features.selectpaymentmethod.ui.methods.card.popin.AskSaveCardDialogFragment
import fr.ixvator.features.selectpaymentmethod.validator.CardFormValidator.InputState
import fr.ixvator.libraries.paymentcore.mapper.mapToPaymentCardPreviewUi
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject
import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.icons.R as IconsR

/**
 * Card option shown inside the payment method selection; its layout holds a saved-card block and a
 * card-form block, and only one of them is visible at a time.
 */
internal class CardPaymentMethodFragment :
    PaymentMethodFragment(R.layout.select_payment_method_payment_method_card) {

    /**
     * Injected in onAttach; bindSavedCard uses it to turn a saved card into preview text.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: CardPaymentMethodViewModel.Factory

    /**
     * Lazily built with the injected factory, so it must not be read before onAttach has injected
     * the fields.
     */
    override val viewModel: CardPaymentMethodViewModel by viewModels { viewModelFactory }
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(SelectPaymentMethodPaymentMethodCardBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a fragment restored from saved state does not ask the
        // view model to initialize again.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so stringProvider and viewModelFactory are set
        // before anything in the fragment can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // again if the view is recreated.
        initViewModels()
        initViews()
    }

    private fun initViewModels() {
        viewModel.cardPaymentMethodState.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is CardPaymentMethodViewModel.CardPaymentMethod.SavedCard -> {
                    bindSavedCard(it.card)
                    binding.savedCardBlock.apply {
                        root.isSelected = it.isSelected
                        radioHeader.radioButton.isChecked = it.isSelected
                        cardExpiredWarningContainer.root.isVisible = it.card.isExpired
                    }
                    // The saved-card block replaces the form, so any keyboard left open for a form
                    // field is closed.
                    hideInputMethod()
                }
                is CardPaymentMethodViewModel.CardPaymentMethod.NewCard -> {
                    binding.cardFormBlock.apply {
                        root.isSelected = it.isSelected
                        radioHeader.radioButton.isChecked = it.isSelected
                        // The form fields are shown only while this new-card option is selected;
                        // the radio header stays visible either way.
                        formContainer.isVisible = it.isSelected
                    }
                }
            }.exhaustive

            // Both visibilities come from the same state value, so exactly one block is on screen
            // for each emission.
            binding.savedCardBlock.root.isVisible = it is CardPaymentMethodViewModel.CardPaymentMethod.SavedCard
            binding.cardFormBlock.root.isVisible = it is CardPaymentMethodViewModel.CardPaymentMethod.NewCard
        }
        viewModel.savedCardState.observeNotNull(viewLifecycleOwner) {
            // The shortcut back to the saved card is offered in the form only when a last saved
            // card exists.
            binding.cardFormBlock.payWithSavedCardButton.isVisible = it is SavedCard.LastSavedCard
        }
        // Each of the four field states goes through updateInput with its own layout and edit
        // text.
        viewModel.cardNumberInputState.observeNotNull(viewLifecycleOwner) {
            binding.cardFormBlock.cardNumberInputLayout.updateInput(
                input = binding.cardFormBlock.cardNumberInput,
                inputState = it
            )
        }
        viewModel.cardHolderNameInputState.observeNotNull(viewLifecycleOwner) {
            binding.cardFormBlock.cardHolderNameInputLayout.updateInput(
                input = binding.cardFormBlock.cardHolderNameInput,
                inputState = it
            )
        }
        viewModel.cardExpiryDateInputState.observeNotNull(viewLifecycleOwner) {
            binding.cardFormBlock.cardExpirationInputLayout.updateInput(
                input = binding.cardFormBlock.cardExpirationInput,
                inputState = it
            )
        }
        viewModel.cardCvvInputState.observeNotNull(viewLifecycleOwner) {
            binding.cardFormBlock.cardCvvInputLayout.updateInput(
                input = binding.cardFormBlock.cardCvvInput,
                inputState = it
            )
        }
        viewModel.saveCardCheckBoxState.observeNotNull(viewLifecycleOwner) {
            // CompoundButton calls its change listener only when the checked value actually
            // changes, so echoing the view model's value here does not call onCardFormInputChange
            // again with the same value.
            binding.cardFormBlock.saveCardCheckbox.isChecked = it
        }
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is CardPaymentMethodViewModel.NavigationEvent.ShowAskSaveCardPopin -> {
                    // The child fragment manager ties the popin to this fragment rather than to
                    // the activity.
                    AskSaveCardDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        orderId = it.orderId,
                        amount = it.amount,
                        card = it.card,
                    )
                }
            }.exhaustive
        }
    }

    // Valid input gets a tinted check icon, invalid input shows its error, idle input is reset
    private fun TextInputLayout.updateInput(input: TextInputEditText, inputState: InputState?) {
        // Error and end icon are cleared first so that a field moving from Invalid to Valid, or
        // back, keeps nothing from the previous state.
        error = null
        input.setDrawableEnd(null)
        when (inputState) {
            is InputState.Valid -> {
                val green = DesignR.color.design_iconography_green
                ViewCompat.setBackgroundTintList(
                    input,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), green))
                )

                // One dimension gives both width and height, so the check icon is drawn square.
                val size = requireContext().resources.getDimensionPixelSize(
                    R.dimen.select_payment_method_card_form_input_valid_icon_size
                )
                val checkDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    IconsR.drawable.design_ic_check_simple
                )?.tintCompat(requireContext(), green)
                    ?.resize(this@CardPaymentMethodFragment.resources, size, size)
                input.setDrawableEnd(checkDrawable)
            }
            is InputState.Invalid -> {
                // The error text comes from the resource id carried by the Invalid state.
                error = getString(inputState.messageRes)
            }
            is InputState.Idle -> {
                // Idle means a full reset: the text, green tint, icon, focus and error are all
                // removed.
                clearInput(this, input)
            }
            // A null state keeps only the reset done above.
            null -> {}
        }.exhaustive
    }

    /**
     * Besides the error, also removes the background tint that a Valid state may have set.
     */
    private fun clearInput(inputLayoutCardNumber: TextInputLayout, input: TextInputEditText) {
        input.setText(null)
        ViewCompat.setBackgroundTintList(input, null)
        input.setDrawableEnd(null)
        input.clearFocus()
        inputLayoutCardNumber.error = null
    }

    private fun initViews() {
        initCardForm()
        initSavedCard()
    }

    private fun initCardForm() {
        binding.cardFormBlock.apply {
            radioHeader.root.setOnClickListener {
                parentViewModel.onSelectPaymentMethod(PaymentMethod.Card)
            }
            // Next moves focus to the holder name field; a filled value and the text at focus loss
            // both go to the view model for validation.
            cardNumberInput.initCardNumberInput(
                onNextClick = {
                    cardHolderNameInput.requestFocus()
                },
                onFilled = { viewModel.onCardFormInputChange(cardNumber = it) },
                onFocusOut = {
                    viewModel.onCardNumberInputLostFocus(cardNumberInput.text.toString())
                }
            )
            // Holder name has no onNextClick here, so its next action is left to
            // initCardHolderNameInput.
            cardHolderNameInput.initCardHolderNameInput(
                onFilled = { viewModel.onCardFormInputChange(cardHolderName = it) },
                onFocusOut = {
                    viewModel.onCardHolderNameInputLostFocus(cardHolderNameInput.text.toString())
                }
            )
            // Next jumps from the expiry date to the CVV, following the order of the form.
            cardExpirationInput.initCardExpiryDateInput(
                onNextClick = {
                    cardCvvInput.requestFocus()
                },
                onFilled = { viewModel.onCardFormInputChange(cardExpiryDate = it) },
                onFocusOut = {
                    viewModel.onCardExpiryDateInputLostFocus(cardExpirationInput.text.toString())
                }
            )
            // CVV is the last field, so next clears focus instead of moving on, and focus loss
            // also closes the keyboard.
            cardCvvInput.initCardCvvInput(
                onNextClick = {
                    cardCvvInput.clearFocus()
                },
                onFilled = { viewModel.onCardFormInputChange(cardCvv = it) },
                onFocusOut = {
                    viewModel.onCardCvvInputLostFocus(cardCvvInput.text.toString())
                    hideInputMethod()
                }
            )
            // Every change of the checkbox, from the user or from the observer above, is reported
            // as the save-card choice.
            saveCardCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onCardFormInputChange(isSaveCard = isChecked)
            }
            // This button switches to the saved card in the view model and also selects the card
            // method in the parent, so one tap does both.
            payWithSavedCardButton.apply {
                setOnClickListener {
                    viewModel.onPayWithSavedCardClick()
                    parentViewModel.onSelectPaymentMethod(PaymentMethod.Card)
                }
                // The label is built as a spanned string so the whole text is underlined and looks
                // like a link.
                text = buildSpannedString {
                    underline {
                        append(
                            getString(
                                fr.ixvator.features.selectpaymentmethod.R.string
                                    .select_payment_method_card_form_action_use_saved_card
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Tapping anywhere on the saved-card block selects the card method in the parent.
     */
    private fun initSavedCard() {
        binding.savedCardBlock.apply {
            root.setOnClickListener {
                parentViewModel.onSelectPaymentMethod(PaymentMethod.Card)
            }
            // Mirrors payWithSavedCardButton: switch to the new-card form, then select the card
            // method.
            payWithNewCardButton.apply {
                setOnClickListener {
                    viewModel.onPayWithNewCardClick()
                    parentViewModel.onSelectPaymentMethod(PaymentMethod.Card)
                }
                text = buildSpannedString {
                    underline {
                        append(
                            getString(
                                R.string.select_payment_method_saved_card_action_use_new_card
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The stringProvider extension maps the saved card to the UI model that the preview view
     * binds.
     */
    private fun bindSavedCard(savedCard: SavedCard.LastSavedCard) {
        binding.savedCardBlock.cardPreview.bind(
            stringProvider.mapToPaymentCardPreviewUi(savedCard)
        )
    }

    /**
     * TAG names the fragment, ARG_ORDER is the argument key, and newInstance puts the order in the
     * arguments under that key.
     */
    companion object {
        const val TAG = "CardPaymentMethodFragment"
        const val ARG_ORDER = "arg:order"

        internal fun newInstance(order: PaymentOrder): Fragment =
            CardPaymentMethodFragment().withArgs(
                ARG_ORDER to order
            )
    }
}
