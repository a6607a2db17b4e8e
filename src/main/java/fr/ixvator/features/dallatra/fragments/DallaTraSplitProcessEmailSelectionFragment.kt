/*
 * Runs the email step of a split account-creation flow, with an email field, a partner offers
 * checkbox and a continue button. Each text change goes both to this screen's view model, which
 * emits an EmailState, and to the activity-scoped view model shared with the other steps. The
 * observed EmailState then sets the field's error and whether continue is enabled. The screen view
 * model is seeded from fragment arguments through a SavedStateHandle, and a result left on this
 * back stack entry can switch it to the already-in-use state.
 */
package fr.ixvator.features.dallatra.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.databinding.DallaTraSplitProcessEmailSelectionLayoutBinding
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.utils.hideKeyboardWhenIMEDone
import fr.ixvator.features.dallatra.utils.restoreInput
import fr.ixvator.features.dallatra.utils.setPersonalDataTreatmentClickablePart
import fr.ixvator.features.dallatra.utils.setState
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessEmailSelectionViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessEmailSelectionViewModel.EmailState
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

class DallaTraSplitProcessEmailSelectionFragment : Fragment(R.layout.account_part_creation_split_process_email_selection_layout) {

    @Inject lateinit var viewModelFactory: DallaTraSplitProcessEmailSelectionViewModel.Factory
    /**
     * Created lazily through SavedStateViewModelFactory, which passes the handle to the injected
     * factory. The first access happens in onViewCreated, after injection in onAttach has set
     * viewModelFactory.
     */
    private val viewModel: DallaTraSplitProcessEmailSelectionViewModel by viewModels(
        factoryProducer = {
            SavedStateViewModelFactory(
                owner = this,
                defaultArgs = { buildDefaultArgs() },
                factoryProducer = {
                    viewModelFactory.create(handle = it)
                }
            )
        }
    )

    /**
     * Activity scope lets later steps of the flow read the email, partner choice and state pushed
     * here.
     */
    private val activityViewModel: DallaTraSplitProcessViewModel by activityViewModels()

    private val binding: DallaTraSplitProcessEmailSelectionLayoutBinding by viewBinding(
        DallaTraSplitProcessEmailSelectionLayoutBinding::bind
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before anything can read
        // viewModel.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickableSpan()
        setupEmailTextField()
        setupViewModelObservers()
        setupBackStackEntryObservers()
        setupContinueButtonListener()
        setupCheckBoxListener()
        // Runs after setupEmailTextField has attached emailTextWatcher, and the same watcher is
        // passed in with the view model's current email.
        restoreInput(
            editText = binding.emailTextField,
            watchers = arrayOf(emailTextWatcher),
            value = viewModel.currentEmail
        )
        // Comparing with true leaves the box unchecked when arguments, the key or a Boolean value
        // are missing. This runs after setupCheckBoxListener, so checking the box here also
        // reports true to the activity view model.
        binding.getGoodDealsCheckBox.isChecked =
            arguments?.get(IS_PARTNER_CHECKED_BUNDLE_KEY) == true
    }

    private fun setupClickableSpan() = with(binding.gdprTextView) {
        setPersonalDataTreatmentClickablePart(
            learnMoreClickableId = R.string.account_part_creation_personal_data_treatment_legal_notice,
            rgpdClickableId = R.string.account_part_creation_personal_data_treatment_get_info,
            onLearnMoreClicked = ::onLearnMoreClicked
        )
    }

    private fun setupEmailTextField() = with(binding) {
        emailTextField.addTextChangedListener(emailTextWatcher)
        emailTextField.hideKeyboardWhenIMEDone(this@DallaTraSplitProcessEmailSelectionFragment)
    }

    private fun setupViewModelObservers() {
        viewModel.emailState.observeNotNull(viewLifecycleOwner, ::handleEmailState)
    }

    private fun setupBackStackEntryObservers() {
        // With no current back stack entry, no result is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<CreateAccountWithCodeException>(ACCOUNT_ALREADY_EXISTS_EXCEPTION_BUNDLE_KEY)
                .observeNotNull(viewLifecycleOwner) {
                    viewModel.emailAlreadyInUse()
                    // Removing the key stops a later observation from delivering the same
                    // exception again.
                    savedStateHandle.remove<CreateAccountWithCodeException>(ACCOUNT_ALREADY_EXISTS_EXCEPTION_BUNDLE_KEY)
                }
        }
    }

    private fun setupContinueButtonListener() = with(binding) {
        continueButton.setOnClickListener {
            // A null text does nothing. The state is sent as ValidEmail because handleEmailState
            // enables the button only in that state.
            emailTextField.text?.toString()?.let { email ->
                activityViewModel.goToPasswordSelection(
                    email = email,
                    isPartner = getGoodDealsCheckBox.isChecked,
                    emailState = EmailState.ValidEmail
                )
            }
        }
    }

    private fun setupCheckBoxListener() = with(binding) {
        getGoodDealsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            activityViewModel.onGetGoodDealsUpdated(isChecked)
        }
    }

    private fun onLearnMoreClicked() {
        PersonalDataTreatmentDialogFragment.show(parentFragmentManager)
    }

    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = doNothing()
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = doNothing()
        // The activity view model gets a String?, while the screen view model gets the Editable
        // itself.
        override fun afterTextChanged(s: Editable?) {
            activityViewModel.onEmailUpdated(email = s?.toString())
            viewModel.onEmailChanged(email = s)
        }
    }

    private fun handleEmailState(emailState: EmailState) {
        // The activity view model hears every state before the UI is updated.
        activityViewModel.onEmailStateUpdated(emailState)
        // Only ValidEmail enables continue. None clears any error but keeps the button disabled.
        // The two error states show a message and also disable it.
        when (emailState) {
            EmailState.InvalidEmail -> handleState(
                errorMessage = getString(R.string.account_part_creation_personal_data_invalid_email_error),
                showError = true,
                enableContinueButton = false
            )

            EmailState.None -> handleState(
                errorMessage = null,
                showError = false,
                enableContinueButton = false
            )

            EmailState.ValidEmail -> handleState(
                errorMessage = null,
                showError = false,
                enableContinueButton = true
            )

            EmailState.EmailAlreadyInUse -> handleState(
                errorMessage = getString(R.string.account_part_creation_personal_data_account_already_exists),
                showError = true,
                enableContinueButton = false
            )
        }.exhaustive
    }

    /**
     * This is the single place where the field's error display and the button's enabled flag are
     * set together.
     */
    private fun handleState(
        errorMessage: String?,
        showError: Boolean,
        enableContinueButton: Boolean
    ) = with(binding) {
        emailTextField.setState(showError, errorMessage)
        continueButton.isEnabled = enableContinueButton
    }

    // Default arguments handed to the view model's SavedStateHandle
    private fun buildDefaultArgs() = Bundle().apply {
        // The handle: keys are what the view model's SavedStateHandle starts with. Missing
        // arguments store null.
        putString("handle:email", arguments?.getString(CURRENT_EMAIL_BUNDLE_KEY))
        putParcelable("handle:emailState", arguments?.getParcelable<Parcelable>(CURRENT_EMAIL_STATE_BUNDLE_KEY))
    }

    /**
     * Callers use these keys to build this fragment's arguments. A result stored under the
     * already-exists key on this back stack entry triggers emailAlreadyInUse.
     */
    companion object {
        const val CURRENT_EMAIL_BUNDLE_KEY = "bundle:currentEmail"
        const val CURRENT_EMAIL_STATE_BUNDLE_KEY = "bundle:currentEmailState"
        const val ACCOUNT_ALREADY_EXISTS_EXCEPTION_BUNDLE_KEY = "bundle:accountAlreadyExists"
        const val IS_PARTNER_CHECKED_BUNDLE_KEY = "bundle:getGoodDeals"
    }
}
