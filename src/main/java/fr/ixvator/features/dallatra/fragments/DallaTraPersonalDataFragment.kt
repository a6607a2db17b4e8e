/*
 * Runs the personal-data step of account creation. It collects a username, an email and a
 * password, sends each edit to DallaTraPersonalDataViewModel, and turns that view model's LiveData
 * states into field errors, continue-button enablement and the activity-wide loading state. After
 * the user presses continue, a successful create-account event launches the DallaNo activity with
 * the returned ids. Its challenge goes back to the view model for validation, and a successful
 * token authorization then leads into a post-authentication activity. The post-authentication
 * outcome moves on to phone number validation when a remote config flag is on, or straight to the
 * summary screen, and failures show as field errors or an error snackbar.
 */
package fr.ixvator.features.dallatra.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import fr.ixvator.common.android.extensions.assistedViewModel
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.form.textfield.BrikkeTextField
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.databinding.DallaTraPersonalDataLayoutBinding
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException.AccountAlreadyExistException
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException.FormException
import fr.ixvator.features.dallatra.utils.debouncedTextChangedListener
import fr.ixvator.features.dallatra.utils.hideKeyboardWhenIMEDone
import fr.ixvator.features.dallatra.utils.setCGVCGUClickableParts
import fr.ixvator.features.dallatra.utils.setPersonalDataTreatmentClickablePart
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.AuthorizeAndStoreTokensEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.ContinueState
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.CreateAccountWithCodeEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.OnPostAuthentEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.SavedInputData
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.SavedInputData.SavedEmailData
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.SavedInputData.SavedPasswordData
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.SavedInputData.SavedUsernameData
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel.ValidateAccountEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel.LoadingState
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationArgs
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationContract
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationResult
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * The layout is inflated from the constructor resource id, and the binding then attaches to that
 * view through bind.
 */
class DallaTraPersonalDataFragment : Fragment(R.layout.account_part_creation_personal_data_layout) {

    /**
     * These factories and navigators are filled by LbcInjection.inject in onAttach, so nothing
     * here may be read before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: DallaTraPersonalDataViewModel.Factory

    @Inject
    lateinit var verifyViewModelFactory: VerifyPasswordViewModel.Factory

    @Inject
    lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    @Inject
    lateinit var postAuthLoadingActivityNavigator: PostAuthLoadingActivityNavigator

    @Inject
    lateinit var dallaNoContract: DallaNoContract

    /**
     * Assigned in onAttach, not at declaration, because registration needs the injected contract,
     * and registerForActivityResult must run before the fragment reaches the created state.
     */
    private lateinit var dallaNoLauncher: ActivityResultLauncher<DallaNoArgs>

    @Inject
    lateinit var phoneNumberValidationContract: PhoneNumberValidationContract

    private lateinit var phoneNumberValidationLauncher: ActivityResultLauncher<PhoneNumberValidationArgs>

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * onDestroyBinding is passed as the binding's cleanup hook, and it removes the focus listener
     * added in setFocusChangeListener.
     */
    internal val binding by viewBinding(
        DallaTraPersonalDataLayoutBinding::bind,
        ::onDestroyBinding
    )

    /**
     * The view model is first used in onCreate through onDallaTraEntry, and by then injection in
     * onAttach has supplied the factory.
     */
    internal val viewModel: DallaTraPersonalDataViewModel by assistedViewModel {
        viewModelFactory.create(it)
    }

    /**
     * Checks password rules on its own, and its passwordValid result is relayed to viewModel in
     * initViewModelsObserver.
     */
    private val verifyPasswordViewModel: VerifyPasswordViewModel by assistedViewModel {
        verifyViewModelFactory.create(it)
    }

    /**
     * Shared with the host activity and used here only to publish the loading state.
     */
    private val activityViewModel: DallaTraViewModel by activityViewModels()

    /**
     * Registered as a property initializer so that registration happens during construction, and
     * every result is handed to onPostAuthentResult.
     */
    private val postAuthent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPostAuthentResult(it) }

    /**
     * When focus leaves the email or username field, pushes that field's final text to the view
     * model, so validation states can arrive while the field no longer has focus and be shown as
     * errors. The old view's third ancestor is taken to be the BrikkeTextField container. A null
     * oldView (first focus) or any other ancestor matches nothing, and the password field is not
     * handled here.
     */
    private val globalFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldView, newView ->
        when (oldView?.parent?.parent?.parent) {
            is BrikkeTextField -> {
                // The cast only serves to read the container's id, and a failed cast gives a null
                // id, which matches no branch.
                with (oldView?.parent?.parent?.parent as? FrameLayout ) {
                    when (this?.id) {
                        R.id.emailTextField -> viewModel.onEmailChanged(binding.emailTextField.text)
                        R.id.usernameTextField -> viewModel.onUsernameChanged(binding.usernameTextField.text)
                    }
                }
            }
        }
    }

    /**
     * Forwards every keystroke at once with no debounce. It is kept in a field so restoreInput can
     * detach and reattach this same instance.
     */
    private val usernameTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(input: Editable?) = doNothing()

        override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) = doNothing()

        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onUsernameChanged(input)
        }
    }

    /**
     * Same pattern as the username watcher. Each change reaches onEmailChanged immediately, and
     * restoreInput swaps this instance out while it writes text programmatically.
     */
    private val emailTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(input: Editable?) = doNothing()

        override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) = doNothing()

        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onEmailChanged(input)
        }
    }

    /**
     * Debounced, so only settled password input is forwarded. Each forwarded value goes both to
     * the main view model and to the password verifier, whose verdict comes back through
     * passwordValid.
     */
    private val passwordTextWatcher: TextWatcher = debouncedTextChangedListener(
        onTextChangedAction = { passwordInput ->
            viewModel.onPasswordChanged(passwordInput)
            verifyPasswordViewModel.verifyPassword(passwordInput)
        }
    )

    /**
     * Injection must come first, because both registerForActivityResult calls below need the
     * injected contracts. Both launchers are registered before super.onAttach.
     */
    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        dallaNoLauncher = registerForActivityResult(
            dallaNoContract
        ) { dallaNoResult ->
            handleDallaNoResult(dallaNoResult)
        }
        phoneNumberValidationLauncher = registerForActivityResult(
            phoneNumberValidationContract
        ) { phoneNumberValidationResult ->
            handlePhoneNumberValidationResult(phoneNumberValidationResult)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance creation, including recreation, not once per view
        // creation.
        viewModel.onDallaTraEntry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // IMPORTANT_FOR_ACCESSIBILITY_NO applies only to the password layout view itself; its
        // children keep their own accessibility importance.
        ViewCompat.setImportantForAccessibility(
            binding.passwordTextField,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        )

        initLinks()
        initViewModelsObserver()
        setupBrikkeTextFields()
        setFocusChangeListener()
        setContinueButtonListener()
    }

    /**
     * The Bundle is left untouched. The view model keeps the snapshot itself, and it comes back
     * through savedInputData, which restoreInputData renders.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveInstanceState()
    }

    /**
     * Also removed and re-added around every programmatic restore in restoreInput, and finally
     * removed in onDestroyBinding.
     */
    private fun setFocusChangeListener() {
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    private fun setupBrikkeTextFields() = binding.apply {
        usernameTextField.addTextChangedListener(usernameTextWatcher)
        usernameTextField.hideKeyboardWhenIMEDone(this@DallaTraPersonalDataFragment)
        emailTextField.addTextChangedListener(emailTextWatcher)
        emailTextField.hideKeyboardWhenIMEDone(this@DallaTraPersonalDataFragment)
        passwordTextField.apply {
            // Characters are masked by the password variation, and the end icon lets the user
            // toggle them visible.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            addTextChangedListener(passwordTextWatcher)
            hideKeyboardWhenIMEDone(this@DallaTraPersonalDataFragment)
        }
    }

    private fun setContinueButtonListener() = binding.apply {
        createAccountCTAView.setOnClickListener {
            // Only signals the view model. The outcome arrives later through createAccountEvent
            // and the loading and continue states.
            viewModel.onContinueClicked()
        }
    }

    private fun initLinks() {
        initCGVCGULinks()
        initPersonalDataTreatmentLink()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the observers stop when the view is
     * destroyed and are registered again on the next onViewCreated.
     */
    private fun initViewModelsObserver() = with(viewModel) {
        continueButtonState.observeNotNull(viewLifecycleOwner, ::handleContinueStateChanged)
        loadingState.observeNotNull(viewLifecycleOwner, ::handleLoadingStateChanged)
        savedInputData.observeNotNull(viewLifecycleOwner, ::restoreInputData)
        usernameInputState.observeNotNull(viewLifecycleOwner, ::handleUsernameInputStateChanged)
        emailInputState.observeNotNull(viewLifecycleOwner, ::handleEmailInputStateChanged)
        createAccountEvent.observeNotNull(viewLifecycleOwner, ::handleCreateAccountWithCodeEventChanged)
        validateAccountEvent.observeNotNull(viewLifecycleOwner, ::handleValidateAccountEventChanged)
        authorizeAndStoreTokensEvent.observeNotNull(viewLifecycleOwner, ::handleAuthorizeAndStoreTokensEventChanged)
        onPostAuthentResultEvent.observeNotNull(viewLifecycleOwner, ::handleOnPostAuthentEventChanged)
        // Bridges the separate password verifier into the main view model, which presumably folds
        // the verdict into its continue state.
        verifyPasswordViewModel.passwordValid.observeNotNull(viewLifecycleOwner) { verifyState ->
            viewModel.onPasswordVerified(verifyState)
        }
    }

    private fun initCGVCGULinks() = binding.apply {
        // The first resource is the whole sentence, and the next two are the substrings made
        // clickable for the CGV and CGU links.
        cgvTextView.setCGVCGUClickableParts(
            R.string.account_part_creation_personal_data_cgv_cgu,
            R.string.account_part_creation_personal_data_cgv,
            R.string.account_part_creation_personal_data_cgu,
            onCGVLinkClicked = {
                onCGVLinkClicked()
            },
            onCGULinkClicked = {
                onCGULinkClicked()
            }
        )
    }

    private fun initPersonalDataTreatmentLink() = binding.apply {
        // The legal notice sentence gets its get-info part made clickable, and that part opens the
        // personal data treatment dialog.
        dataTreatmentTextView.setPersonalDataTreatmentClickablePart(
            R.string.account_part_creation_personal_data_treatment_legal_notice,
            R.string.account_part_creation_personal_data_treatment_get_info,
            onPersonalDataTreatmentLinkClicked = {
                onPersonalDataTreatmentLinkClicked()
            }
        )
    }

    /**
     * Opens a web view activity whose URL comes from a shared common resource and whose title is
     * the clickable CGV text.
     */
    private fun onCGVLinkClicked() {
        startActivity(
            progressWebViewNavigator.newIntent(
                context = requireContext(),
                url = getString(fr.ixvator.common.android.R.string.commonandroid_cgv_url_part),
                title = getString(R.string.account_part_creation_personal_data_cgv)
            )
        )
    }

    /**
     * Same as the CGV link, but with the CGU URL resource and title.
     */
    private fun onCGULinkClicked() {
        startActivity(
            progressWebViewNavigator.newIntent(
                context = requireContext(),
                url = getString(fr.ixvator.common.android.R.string.commonandroid_cgu_url_part),
                title = getString(R.string.account_part_creation_personal_data_cgu)
            )
        )
    }

    private fun onPersonalDataTreatmentLinkClicked() {
        PersonalDataTreatmentDialogFragment.show(parentFragmentManager)
    }

    /**
     * The button is enabled only for exactly ContinueState.Enabled, so Loading, error states and
     * any other value disable it.
     */
    private fun handleContinueStateChanged(continueState: ContinueState) = binding.createAccountCTAView.apply {
        isEnabled = continueState == ContinueState.Enabled
    }

    /**
     * Also receives a ContinueState. Only Loading maps to LoadingState.Loading, and every other
     * state clears the activity's loading indicator.
     */
    private fun handleLoadingStateChanged(continueState: ContinueState) {
        activityViewModel.setLoadingState(
            loadingState = if (continueState == ContinueState.Loading) {
                LoadingState.Loading
            } else {
                LoadingState.NotLoading
            }
        )
    }

    /**
     * Errors are rendered only while the field lacks focus, so typing does not flash messages. For
     * example, a TooShort state arriving mid-typing changes nothing, but the same state arriving
     * after focus leaves shows the too-short text. While the field is focused, only a CanContinue
     * state clears an existing error, and other states leave it as it is.
     */
    private fun handleUsernameInputStateChanged(continueState: ContinueState) = binding.usernameTextField.apply {
        if (!hasFocus()) {
            if (continueState is ContinueState.UsernameError) {
                // Invalid and TooShort are matched explicitly, and any other UsernameError falls
                // back to the too-long message.
                when (continueState) {
                    ContinueState.UsernameError.Invalid ->
                        R.string.account_part_creation_personal_data_invalid_username_error

                    ContinueState.UsernameError.TooShort ->
                        R.string.account_part_creation_personal_data_invalid_username_too_short

                    else ->
                        R.string.account_part_creation_personal_data_invalid_username_too_long
                }.exhaustive.let {
                    setState(true, getString(it))
                }
            } else {
                setState(false)
            }
        } else {
            if (continueState is ContinueState.CanContinue) {
                setState(false)
            }
        }
    }

    /**
     * Same focus rule as the username handler. InvalidEmail gets the invalid text, and any other
     * EmailError is shown as account already exists.
     */
    private fun handleEmailInputStateChanged(continueState: ContinueState) = binding.emailTextField.apply {
        if (!hasFocus()) {
            when (continueState) {
                is ContinueState.EmailError -> {
                    val errorMessage = when (continueState) {
                        ContinueState.EmailError.InvalidEmail ->
                            getString(R.string.account_part_creation_personal_data_invalid_email_error)

                        else ->
                            getString(R.string.account_part_creation_personal_data_account_already_exists)
                    }.exhaustive
                    setState(true, errorMessage)
                }

                else -> setState(false)
            }
        } else {
            if (continueState is ContinueState.CanContinue) {
                setState(false)
            }
        }
    }

    /**
     * Each field is rewritten through restoreInput, so the restored values are not reported back
     * to the view model as fresh edits.
     */
    private fun restoreInputData(savedInputData: SavedInputData) {
        with(savedInputData) {
            restoreEmailField(savedEmailData)
            restoreUsernameField(savedUsernameData)
            restorePasswordField(savedPasswordData)
        }
    }

    /**
     * The error shows exactly when a password form error string was saved, and a null saved error
     * clears any error the field had.
     */
    private fun restorePasswordField(savedPasswordData: SavedPasswordData) = binding.passwordTextField.apply {
        restoreInput(passwordTextWatcher, savedPasswordData.password)
        setState(savedPasswordData.passwordFormError != null, savedPasswordData.passwordFormError)
    }

    private fun restoreEmailField(savedEmailData: SavedEmailData) = binding.emailTextField.apply {
        restoreInput(emailTextWatcher, savedEmailData.email)

        // A saved EmailError state takes precedence over a saved form error string. When neither
        // is present, the field's current error is left untouched rather than cleared.
        when (savedEmailData.continueState) {
            is ContinueState.EmailError -> {
                val errorMessage = when (savedEmailData.continueState) {
                    ContinueState.EmailError.InvalidEmail ->
                        getString(R.string.account_part_creation_personal_data_invalid_email_error)

                    else ->
                        getString(R.string.account_part_creation_personal_data_account_already_exists)
                }.exhaustive
                setState(true, errorMessage)
            }

            else -> {
                savedEmailData.emailFormError?.let {
                    setState(true, savedEmailData.emailFormError)
                }
            }
        }
    }

    private fun restoreUsernameField(savedUsernameData: SavedUsernameData) = binding.usernameTextField.apply {
        restoreInput(usernameTextWatcher, savedUsernameData.username)

        // Here TooLong is matched explicitly and the fallback is the too-short text, while
        // handleUsernameInputStateChanged falls back to too-long. A new UsernameError subtype
        // would therefore read differently in the two places.
        when (savedUsernameData.continueState) {
            is ContinueState.UsernameError -> {
                val errorMessage = when (savedUsernameData.continueState) {
                    ContinueState.UsernameError.Invalid ->
                        getString(R.string.account_part_creation_personal_data_invalid_username_error)

                    ContinueState.UsernameError.TooLong ->
                        getString(R.string.account_part_creation_personal_data_invalid_username_too_long)

                    else ->
                        getString(R.string.account_part_creation_personal_data_invalid_username_too_short)
                }
                setState(true, errorMessage)
            }

            else -> {
                savedUsernameData.usernameFormError?.let {
                    setState(true, savedUsernameData.usernameFormError)
                }
            }
        }
    }

    /**
     * Success continues the journey through DallaNo, and Failure shares the error rendering in
     * handleException with account validation.
     */
    private fun handleCreateAccountWithCodeEventChanged(createAccountWithCodeEvent: CreateAccountWithCodeEvent) {
        when (createAccountWithCodeEvent) {
            is CreateAccountWithCodeEvent.Success -> handleCreateAccountWithCodeSuccess(createAccountWithCodeEvent)
            is CreateAccountWithCodeEvent.Failure -> handleException(createAccountWithCodeEvent.failure)
        }.exhaustive
    }

    private fun handleCreateAccountWithCodeSuccess(createAccountWithCodeEventSuccess: CreateAccountWithCodeEvent.Success) {
        // The ids come from the create-account response. The SMS receiver is turned off, and the
        // description text is the verify-email string.
        dallaNoLauncher.launch(
            DallaNoArgs(
                clientId = createAccountWithCodeEventSuccess.createAccountWithCode.clientId,
                requestId = createAccountWithCodeEventSuccess.createAccountWithCode.requestId,
                isSmsReceiverEnabled = false,
                descriptionStringRes = R.string.account_part_creation_personal_data_verify_email
            )
        )
    }

    /**
     * Only a non-null challenge continues to validation, and a null one leaves the fragment
     * unchanged.
     */
    private fun handleDallaNoResult(dallaNoResult: DallaNoResult) {
        dallaNoResult.challenge?.let {
            viewModel.validateAccountCreation(it)
        } ?: doNothing()
    }

    /**
     * Only Failure is matched here, and its error goes through the same handleException path as
     * creation failures.
     */
    private fun handleValidateAccountEventChanged(validateAccountEvent: ValidateAccountEvent) {
        when (validateAccountEvent) {
            is ValidateAccountEvent.Failure -> handleException(validateAccountEvent.failure)
        }.exhaustive
    }

    /**
     * Any outcome other than Success skips post-authentication and goes straight to the summary,
     * reporting the user as not connected and without 2FA.
     */
    private fun handleAuthorizeAndStoreTokensEventChanged(authorizeAndStoreTokensEvent: AuthorizeAndStoreTokensEvent) {
        when (authorizeAndStoreTokensEvent) {
            is AuthorizeAndStoreTokensEvent.Success -> handleAuthorizeAndStoreTokensSuccess()
            else -> navigateToSummaryScreen(isUserConnected = false, is2faActivated = false)
        }
    }

    private fun handleAuthorizeAndStoreTokensSuccess() {
        // Starts the post-authentication loading activity, and its result comes back through the
        // postAuthent launcher to onPostAuthentResult.
        postAuthent.launch(
            postAuthLoadingActivityNavigator.newIntentFromBeltaNex(requireContext())
        )
    }

    private fun navigateToSummaryScreen(isUserConnected: Boolean, is2faActivated: Boolean) {
        findNavController().navigate(
            DallaTraPersonalDataFragmentDirections.toAccountCreationSummary(isUserConnected, is2faActivated)
        )
    }

    /**
     * The remote config flag is read at navigation time. When it is on, phone validation runs and
     * its result always ends at the summary through handlePhoneNumberValidationResult. When it is
     * off, the summary opens directly with 2FA reported as off.
     */
    private fun navigateToNextScreen(isUserConnected: Boolean) {
        if (
            remoteConfigRepository.getBooleanValue(
                RemoteConfig.ACCOUNT_CREATION_JOURNEY_PHONE_NUMBER_SMS_VALIDATION_ENABLED
            )
        ) {
            phoneNumberValidationLauncher.launch(PhoneNumberValidationArgs(false, true, isUserConnected))
        } else {
            navigateToSummaryScreen(isUserConnected, is2faActivated = false)
        }
    }

    /**
     * Forwards the phone step's own connection and 2FA flags to the summary, whatever their
     * values.
     */
    private fun handlePhoneNumberValidationResult(phoneNumberValidationResult: PhoneNumberValidationResult) {
        navigateToSummaryScreen(phoneNumberValidationResult.isUserConnected, phoneNumberValidationResult.is2faActivated)
    }

    /**
     * AccountAlreadyExistException becomes an email field error, and FormException becomes
     * per-field errors. Every other failure shows an error snackbar anchored to the continue
     * button.
     */
    private fun handleException(failure: CreateAccountWithCodeException) {
        when (failure) {
            is AccountAlreadyExistException -> binding.emailTextField.setState(
                isError = true,
                errorMessage = getString(R.string.account_part_creation_personal_data_account_already_exists)
            )
            is FormException -> handleFormException(failure)
            else -> with(binding) {
                // The inner when must still list the two types already handled above to stay
                // exhaustive. Those throwing branches are not reached, because the outer when
                // takes those cases first. TechnicalException is matched by equality as a single
                // object, not by type.
                BrikkeSnackbar(
                    root = root,
                    summary = when (failure) {
                        is CreateAccountWithCodeException.NetworkException ->
                            getString(R.string.account_part_creation_personal_data_account_network_exception)

                        CreateAccountWithCodeException.TechnicalException ->
                            getString(R.string.account_part_creation_personal_data_account_technical_exception)

                        is AccountAlreadyExistException ->
                            throw IllegalStateException("AccountAlreadyExistException should not be handled here !")

                        is FormException -> throw IllegalStateException("FormException should not be handled here !")
                    }.exhaustive,
                    dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                    style = BrikkeSnackbar.Style.ERROR
                ).show(anchor = binding.createAccountCTAView)
            }
        }
    }

    /**
     * With RESULT_OK, the boolean extra EXTRA_PROCESS_RESULT is reported, and it defaults to false
     * when the intent, its extras or the key is missing. For example, an OK result without data
     * reports false. Any other result code, including cancellation, is reported as a failure.
     */
    private fun onPostAuthentResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.onPostAuthentResult(
                activityResult.data?.extras?.getBoolean("EXTRA_PROCESS_RESULT") ?: false
            )
        } else {
            viewModel.onPostAuthentFailure()
        }
    }

    /**
     * Both branches go on to navigateToNextScreen. Success passes its isUserConnected value, and
     * any other event continues as not connected.
     */
    private fun handleOnPostAuthentEventChanged(onPostAuthentEvent: OnPostAuthentEvent) {
        when (onPostAuthentEvent) {
            is OnPostAuthentEvent.Success -> navigateToNextScreen(onPostAuthentEvent.isUserConnected)
            else -> navigateToNextScreen(isUserConnected = false)
        }
    }

    /**
     * A null errors object returns without touching the UI. Each non-null message marks its own
     * field, and fields without a message keep their current state.
     */
    private fun handleFormException(ex: FormException) {
        val formErrors = ex.errors ?: return

        with(binding) {
            formErrors.email?.let { emailTextField.setState(isError = true, errorMessage = it) }
            formErrors.pseudo?.let { usernameTextField.setState(isError = true, errorMessage = it) }
            formErrors.password?.let { passwordTextField.setState(isError = true, errorMessage = it) }
        }
    }

    /**
     * Counterpart of setFocusChangeListener, so the listener does not outlive the binding.
     */
    private fun onDestroyBinding() {
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    // -- Extensions-------------------------------------------------------------------------------
    private fun BrikkeTextField.restoreInput(textWatcher: TextWatcher, currentInput: String) {
        // Both listeners are detached while the text is written programmatically. This way neither
        // the watcher nor the focus listener reports the restored value to the view model as new
        // user input.
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangeListener)
        removeTextChangedListener(textWatcher)
        text = currentInput
        addTextChangedListener(textWatcher)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    /**
     * isErrorEnabled mirrors isError. errorText holds the message when isError is true and null
     * otherwise, so an error with a null message turns on error mode without any text.
     */
    private fun BrikkeTextField.setState(isError: Boolean, errorMessage: String? = null) {
        if (isError) {
            this.isErrorEnabled = true
        } else {
            this.isErrorEnabled = false
        }
        this.errorText = if (isError) {
            errorMessage
        } else {
            null
        }
    }
}
