/*
 * Runs the professional-account phone number screen, which moves between add, display and edit
 * states supplied by the view model. On view creation it sets up the toolbar and the action
 * button, then observes phoneNumberState. Each emitted state rewrites the input text, error,
 * button label, field visibility and enabled flag. The button sends the current input back to the
 * view model, which picks the next state.
 */
package fr.ixvator.features.accountphonenumberpro.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.features.accountphonenumberpro.R
import fr.ixvator.features.accountphonenumberpro.databinding.AccountPhoneNumberProFragmentBinding
import fr.ixvator.features.accountphonenumberpro.model.PhoneNumberState
import fr.ixvator.features.accountphonenumberpro.viewmodel.AccountPhoneNumberProViewModel

@AndroidEntryPoint
@OptionalInject
class AccountPhoneNumberProFragment : Hilt_AccountPhoneNumberProFragment(R.layout.account_phone_number_pro_fragment) {

    private val viewModel by viewModels<AccountPhoneNumberProViewModel>()
    private val binding by viewBinding(AccountPhoneNumberProFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LbcInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initViews()
        initViewModel()
    }

    private fun initToolbar() {
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before dispatching back so it does not stay open after the
            // editable field's screen is left.
            activity.hideInputMethod()
            activity.onBackPressedDispatcher.onBackPressed()
        }
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViews() {
        binding.content.phoneNumberActionButton.setOnClickListener { onButtonClicked() }
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handler never touches the binding of a dead view.
        viewModel.phoneNumberState.observeNotNull(viewLifecycleOwner, ::handlePhoneNumberState)
    }

    @Suppress("LongMethod")
    private fun handlePhoneNumberState(state: PhoneNumberState) {
        with(binding.content) {
            updatePhoneNumberText(state.phoneNumber)
            // Only EditPhoneNumber carries an error id; every other state passes null, which
            // clears an error left over from an earlier edit state.
            updateErrorText((state as? PhoneNumberState.EditPhoneNumber)?.errorMessageId?.let { errorMessageId ->
                resources.getString(errorMessageId)
            })
            // Each branch sets the label, visibility and editability together, so nothing from the
            // previous state carries over.
            when (state) {
                is PhoneNumberState.AddPhoneNumber -> updateUiForAdd()
                is PhoneNumberState.DisplayPhoneNumber -> updateUiForDisplay()
                is PhoneNumberState.EditPhoneNumber -> updateUiForEdit()
            }
        }
    }

    private fun updatePhoneNumberText(phoneNumber: String?) {
        binding.content.stringPhoneNumberInput.setText(phoneNumber)
    }

    private fun updateUiForAdd() {
        binding.content.phoneNumberActionButton.text = resources.getString(R.string.account_phone_number_pro_add_phone_number_button)
        showPhoneNumberField(false)
        allowEditPhoneNumberField(false)
    }

    private fun updateUiForDisplay() {
        binding.content.phoneNumberActionButton.text = resources.getString(R.string.account_phone_number_pro_update_phone_number_button)
        showPhoneNumberField(true)
        allowEditPhoneNumberField(false)
    }

    private fun updateUiForEdit() {
        binding.content.phoneNumberActionButton.text = resources.getString(R.string.account_phone_number_pro_save_phone_number)
        showPhoneNumberField(true)
        allowEditPhoneNumberField(true)
    }

    private fun updateErrorText(errorText: String?) {
        binding.content.stringPhoneNumberInput.apply {
            // The error flag follows the text: null disables the error display, and any string
            // enables it.
            isErrorEnabled = errorText != null
            this.errorText = errorText
        }
    }

    private fun showPhoneNumberField(show: Boolean) {
        // The mention and the input are exclusive: show=true hides the mention and reveals the
        // input, and false does the reverse.
        binding.content.addPhoneNumberMention.isGone = show
        binding.content.stringPhoneNumberInput.isVisible = show
    }

    private fun allowEditPhoneNumberField(allowInput: Boolean) {
        binding.content.stringPhoneNumberInput.isEnabled = allowInput
    }

    private fun onButtonClicked() {
        // A blank entry such as "   " is sent as null, so the view model receives no number rather
        // than whitespace.
        viewModel.onButtonClicked(phoneNumber = binding.content.stringPhoneNumberInput.text.let { if (it.isNullOrBlank()) null else it.toString() })
    }

    companion object {
        const val TAG = "AccountPhoneNumberProFragment"
        fun newInstance(): AccountPhoneNumberProFragment = AccountPhoneNumberProFragment()
    }
}
