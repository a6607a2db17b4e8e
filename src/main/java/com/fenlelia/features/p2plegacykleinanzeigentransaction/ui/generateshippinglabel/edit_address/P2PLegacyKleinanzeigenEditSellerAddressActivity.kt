/*
 * Hosts a form where the seller edits the sender address and hands it to the view model for
 * saving. Clicks go to the view model: the close button as a close request, and the save button
 * with the form's trimmed contents. The view model answers with view events, which are collected
 * while the screen is at least started and dispatched by handleViewEvents. Those events fill the
 * form, mark or clear field errors, lock or unlock the inputs and the save button, and end the
 * screen. The screen ends with RESULT_OK carrying the saved address, or with RESULT_CANCELED on
 * back or close.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenEditSellerAddressActivityBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm.P2PLegacyKleinanzeigenEditSellerAddressViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm.P2PLegacyKleinanzeigenEditSenderAddressViewEvent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.android.extensions.viewBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenEditSellerAddressActivity :
    Hilt_P2PLegacyKleinanzeigenEditSellerAddressActivity(R.layout.p2p_legacy_kleinanzeigen_edit_seller_address_activity) {

    /**
     * Binds the already-inflated layout passed to the superclass constructor, so the views exist
     * once super.onCreate has run.
     */
    val binding by viewBinding(
        P2pLegacyKleinanzeigenEditSellerAddressActivityBinding::bind
    )
    /**
     * Scoped to this activity, so the same view model instance outlives configuration changes
     * while the views and listeners are rebuilt.
     */
    val viewModel: P2PLegacyKleinanzeigenEditSellerAddressViewModel by viewModels()

    /**
     * Listeners and event collection are set up on every creation, including after rotation; form
     * contents come only from ShowAddressData events or the views' own state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewEvents()
    }

    /**
     * Save sends a snapshot of the fields at tap time; the view model decides whether it is valid
     * and what events follow.
     */
    fun initViews() {
        binding.run {
            includeToolbar.imageViewToolbarLegacyKleinanzeigenCloseButton.setOnClickListener { viewModel.onCloseClicked() }
            senderAddressSave.setOnClickListener { viewModel.onSaveAddressClicked(getInputFormData()) }
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the activity drops below STARTED and starts a
     * new one when it returns, so no UI updates run while the screen is stopped.
     */
    private fun observeViewEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect(::handleViewEvents)
            }
        }
    }

    /**
     * The when expression maps each event to exactly one UI action; empty-field events always use
     * the mandatory-field text, while invalid-field events pass the view model's message, which
     * falls back to a generic validation text when empty.
     */
    fun handleViewEvents(uiState: P2PLegacyKleinanzeigenEditSenderAddressViewEvent) {
        when (uiState) {
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowAddressData -> setFormData(uiState.paymentAddress)
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ClearValidationErrors -> clearValidationErrors()
            // Routed through onBackPressed so a close request also sets RESULT_CANCELED before
            // finishing.
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreen -> onBackPressed()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreenWithSuccess -> closeScreenWithSuccess(uiState.address)
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.DisableInputs -> disableInputViews()
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.EnableInputs -> enableInputViews()
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.HideSaveActivityIndicator -> hideSaveActivityIndicator()
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowSaveActivityIndicator -> showSaveActivityIndicator()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidAdditional -> showErrorInvalidAdditional(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyCity -> showErrorEmptyCity()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidCity -> showErrorInvalidCity(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyFirstName -> showErrorEmptyFirstName()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidFirstName -> showErrorInvalidFirstName(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyHouseNumber -> showErrorEmptyHouseNumber()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidHouseNumber -> showErrorInvalidHouseNumber(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyLastName -> showErrorEmptyLastName()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidLastName -> showErrorInvalidLastName(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyStreet -> showErrorEmptyStreet()
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidStreet -> showErrorInvalidStreet(
                uiState.localizedMessage
            )
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyZipCode -> showErrorEmptyZipCode()
            // This event carries no message, so the empty string makes showErrorInvalidZipCode
            // fall back to the generic validation text on the postal code field.
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidZipCodeLength -> showErrorInvalidZipCode(
                ""
            )
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidZipCode -> showErrorInvalidZipCode(
                uiState.localizedMessage
            )
            is P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowGenericErrorMessageEvent -> showGenericError()
        }
    }

    /**
     * Each field is trimmed, so "  Berlin " is sent as "Berlin" and a field holding only spaces is
     * sent as an empty string, which the view model can then treat as empty.
     */
    fun getInputFormData(): PaymentAddress =
        PaymentAddress(
            firstName = binding.senderAddressFirstNameEditText.text.toString().trim(),
            lastName = binding.senderAddressLastNameEditText.text.toString().trim(),
            additionalAddress = binding.senderAddressAddressSupplementEditText.text.toString()
                .trim(),
            streetName = binding.senderAddressStreetNameEditText.text.toString().trim(),
            houseNumber = binding.senderAddressHouseNumberEditText.text.toString().trim(),
            zipCode = binding.senderAddressPostalCodeEditText.text.toString().trim(),
            city = binding.senderAddressAddressCityEditText.text.toString().trim()
        )

    /**
     * Overwrites every field, including ones the user has typed into, with the given address.
     */
    fun setFormData(formData: PaymentAddress) {
        binding.run {
            senderAddressFirstNameEditText.setText(formData.firstName)
            senderAddressLastNameEditText.setText(formData.lastName)
            senderAddressAddressSupplementEditText.setText(formData.additionalAddress)
            senderAddressStreetNameEditText.setText(formData.streetName)
            senderAddressHouseNumberEditText.setText(formData.houseNumber)
            senderAddressPostalCodeEditText.setText(formData.zipCode)
            senderAddressAddressCityEditText.setText(formData.city)
        }
    }

    /**
     * Resets all seven fields, typically before a fresh round of validation errors is shown so
     * stale errors from an earlier save do not linger.
     */
    fun clearValidationErrors() {
        binding.run {
            senderAddressFirstNameInputLayout.clearError()
            senderAddressLastNameInputLayout.clearError()
            senderAddressAddressSupplementInputLayout.clearError()
            senderAddressStreetNameInputLayout.clearError()
            senderAddressHouseNumberInputLayout.clearError()
            senderAddressPostalCodeInputLayout.clearError()
            senderAddressAddressCityInputLayout.clearError()
        }
    }

    /**
     * Setting error to null hides the message; turning isErrorEnabled off also removes the space
     * the layout reserves for it, since assigning a non-null error turns it back on.
     */
    fun TextInputLayout.clearError() {
        error = null
        isErrorEnabled = false
    }

    fun showErrorEmptyFirstName() {
        binding.senderAddressFirstNameInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    /**
     * ifEmpty uses the given message unless it is empty; for example "" shows the generic
     * validation string, while "Too long" is shown as is.
     */
    fun showErrorInvalidFirstName(error: String) {
        binding.senderAddressFirstNameInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    fun showErrorEmptyLastName() {
        binding.senderAddressLastNameInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    fun showErrorInvalidLastName(error: String) {
        binding.senderAddressLastNameInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    fun showErrorEmptyStreet() {
        binding.senderAddressStreetNameInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    fun showErrorInvalidStreet(error: String) {
        binding.senderAddressStreetNameInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    fun showErrorEmptyHouseNumber() {
        binding.senderAddressHouseNumberInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    fun showErrorInvalidHouseNumber(error: String) {
        binding.senderAddressHouseNumberInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    fun showErrorEmptyCity() {
        binding.senderAddressAddressCityInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    fun showErrorInvalidCity(error: String) {
        binding.senderAddressAddressCityInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    /**
     * Used when the postal code is blank, distinct from the length and format cases handled by
     * showErrorInvalidZipCode.
     */
    fun showErrorEmptyZipCode() {
        binding.senderAddressPostalCodeInputLayout.error = getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_mandatory_field)
    }

    fun showErrorInvalidZipCode(error: String) {
        binding.senderAddressPostalCodeInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    /**
     * The supplement field has no empty-field variant, so only invalid input marks it.
     */
    fun showErrorInvalidAdditional(error: String) {
        binding.senderAddressAddressSupplementInputLayout.error =
            error.ifEmpty {
                getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address_validation_error)
            }
    }

    /**
     * Shown as a toast rather than on a field, since the failure is not tied to one input.
     */
    fun showGenericError() {
        toast(getString(R.string.p2p_legacy_kleinanzeigen_generic_error_text))
    }

    /**
     * Only the seven input layouts are locked; the save button is handled separately by
     * showSaveActivityIndicator.
     */
    fun disableInputViews() {
        binding.senderAddressFirstNameInputLayout.isEnabled = false
        binding.senderAddressLastNameInputLayout.isEnabled = false
        binding.senderAddressAddressSupplementInputLayout.isEnabled = false
        binding.senderAddressStreetNameInputLayout.isEnabled = false
        binding.senderAddressHouseNumberInputLayout.isEnabled = false
        binding.senderAddressPostalCodeInputLayout.isEnabled = false
        binding.senderAddressAddressCityInputLayout.isEnabled = false
    }

    fun enableInputViews() {
        binding.senderAddressFirstNameInputLayout.isEnabled = true
        binding.senderAddressLastNameInputLayout.isEnabled = true
        binding.senderAddressAddressSupplementInputLayout.isEnabled = true
        binding.senderAddressStreetNameInputLayout.isEnabled = true
        binding.senderAddressHouseNumberInputLayout.isEnabled = true
        binding.senderAddressPostalCodeInputLayout.isEnabled = true
        binding.senderAddressAddressCityInputLayout.isEnabled = true
    }

    /**
     * Disabling the button while it shows its loading state stops further taps from sending
     * another save during the pending one.
     */
    fun showSaveActivityIndicator() {
        binding.senderAddressSave.isEnabled = false
        binding.senderAddressSave.isLoading = true
    }

    /**
     * Reverses showSaveActivityIndicator, making the button tappable again and ending its loading
     * state.
     */
    fun hideSaveActivityIndicator() {
        binding.senderAddressSave.isEnabled = true
        binding.senderAddressSave.isLoading = false
    }

    /**
     * Setting the result before super.onBackPressed ensures the caller receives RESULT_CANCELED
     * both for the system back action and for the CloseScreen event.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * The caller reads the saved address from the result intent under
     * PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS; finish runs after setResult so the result is in
     * place when the screen closes.
     */
    fun closeScreenWithSuccess(paymentAddress: PaymentAddress) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(
                    PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS,
                    paymentAddress
                )
            }
        )
        finish()
    }

    /**
     * The input and output keys are separate strings, so the address sent in and the address
     * returned cannot be confused in the two intents.
     */
    companion object {
        const val PAYMENT_ADD_ADDRESS_INPUT_EXTRA_ADDRESS =
            "PAYMENT_ADD_ADDRESS_INPUT_EXTRA_ADDRESS"
        const val PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS =
            "PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS"

        /**
         * Builds the launch intent with the user id under "USER_ID_KEY" and the starting address
         * under the input key; when no address is given, PaymentAddress.EMPTY_ADDRESS is sent.
         * This activity does not read these extras itself.
         */
        fun newIntent(
            context: Context,
            userId: String,
            paymentAddress: PaymentAddress = PaymentAddress.EMPTY_ADDRESS
        ): Intent =
            Intent(context, P2PLegacyKleinanzeigenEditSellerAddressActivity::class.java).apply {
                putExtra("USER_ID_KEY", userId)
                putExtra(
                    PAYMENT_ADD_ADDRESS_INPUT_EXTRA_ADDRESS,
                    paymentAddress
                )
            }
    }
}
