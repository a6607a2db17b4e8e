/*
 * Runs a multi-step sign-up flow. Email and password screens are fragments in a navigation host,
 * while the phone-number step, email code entry and post-login loading run as separate activities
 * through result launchers. The view model drives the flow: its step stream moves between screens
 * and sets the progress bar, and its event streams show or hide the loader, show error snackbars
 * or start the next stage. The success path is: create account, enter the email code, validate the
 * creation, authorize and store tokens, then post-auth loading, whose result goes back to the view
 * model. If there is no secure login or post-auth fails, the summary screen opens as not
 * connected.
 */
package fr.ixvator.features.dallatra

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator

import com.google.android.material.progressindicator.LinearProgressIndicator

import fr.ixvator.common.android.extensions.getTintedDrawable
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.databinding.DallaTraSplitProcessLayoutBinding
import fr.ixvator.features.dallatra.entities.AuthorizerError
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPasswordSelectionFragmentDirections
import fr.ixvator.features.dallatra.fragments.DallaTraSummaryFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel.AuthorizeAndStoreTokensEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel.CreateAccountWithCodeEvent
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel.Step
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel.ValidateAccountCreationEvent
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationArgs
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationContract
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationResult
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull

import javax.inject.Inject

/**
 * Inside each of the create, validate and authorize event handlers, a Loading event shows the
 * request loader, and every success or failure branch hides it before doing anything else.
 */
class DallaTraSplitProcessActivity : AppCompatActivity(R.layout.account_part_creation_split_process_layout), LoaderInterface {

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var postAuthLoadingNavigator: PostAuthLoadingActivityNavigator

    @Inject
    lateinit var viewModelFactory: DallaTraSplitProcessViewModel.Factory

    @Inject
    lateinit var phoneNumberValidationContract: PhoneNumberValidationContract
    /**
     * The contract is injected, so this launcher can only be registered in onCreate after
     * injection, not at construction like postAuthLauncher.
     */
    private lateinit var phoneNumberValidationLauncher: ActivityResultLauncher<PhoneNumberValidationArgs>

    @Inject
    lateinit var dallaNoContract: DallaNoContract
    private lateinit var dallaNoLauncher: ActivityResultLauncher<DallaNoArgs>

    /**
     * StartActivityForResult needs nothing injected, so it is registered while the activity is
     * constructed. That is before the activity is started, which AndroidX requires for result
     * registration.
     */
    private val postAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handlePostAuthResult(it)
    }

    // The view model is created by the assisted factory from the activity's saved state handle
    private val viewModel: DallaTraSplitProcessViewModel by ViewModelLazy(
        DallaTraSplitProcessViewModel::class,
        { viewModelStore },
        {
            SavedStateViewModelFactory(this, { null }) { handle: SavedStateHandle ->
                viewModelFactory.create(handle)
            }
        }
    )

    /**
     * The loader shown by showRequestLoader is placed over the whole bound root view.
     */
    override fun getLoaderContainer(): View = binding.root

    /**
     * Binds the layout already set through the constructor instead of inflating a new one.
     */
    private val binding by viewBinding {
        DallaTraSplitProcessLayoutBinding.bind(it)
    }

    /**
     * Only navigateTo uses these slide animations, so the email and password steps get them.
     * Summary navigation does not use them.
     */
    private val navOptions = NavOptions.Builder()
        .setEnterAnim(fr.ixvator.design.R.anim.slide_in_right)
        .setExitAnim(fr.ixvator.design.R.anim.slide_out_left)
        .setPopEnterAnim(fr.ixvator.design.R.anim.slide_in_left)
        .setPopExitAnim(fr.ixvator.design.R.anim.slide_out_right)
        .build()
    /**
     * Looked up again on each access from the nav host view. It is valid only once the content
     * view exists, meaning after super.onCreate.
     */
    private val controller: NavController
        get() = findNavController(R.id.dallaTraSplitProcessNavController)

    private val progressIndicator: LinearProgressIndicator
        get() = binding.progressIndicator

    /**
     * Injection must come first: registering the two launchers reads injected contracts, and the
     * view model factory uses the injected factory. Launchers must also be registered before the
     * activity starts, so they cannot be moved into a later lifecycle method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LbcInjection.inject(this)
        super.onCreate(savedInstanceState)
        dallaNoLauncher = registerForActivityResult(dallaNoContract) { handleDallaNoResult(it) }
        phoneNumberValidationLauncher = registerForActivityResult(phoneNumberValidationContract) {
            handlePhoneNumberValidationResult(it)
        }
        initToolbar()
        initViewModelObserver()
        // The progress is set to 1 only on a fresh start. On recreation it is left alone, so the
        // restored or re-observed value stays.
        if (savedInstanceState == null) {
            progressIndicator.setProgressCompat(1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.account_part_creation_split_process_menu, menu)
        // The quit icon is replaced by a tinted close drawable at a fixed dimension. Returning
        // true makes the menu show.
        menu?.findItem(R.id.account_part_creation_split_process_quit)?.apply {
            icon = getTintedDrawable(
                drawableRes = fr.ixvator.design.R.drawable.design_ic_close,
                tintColorRes = fr.ixvator.design.R.color.design_background_grey,
                widthRes = R.dimen.account_part_creation_split_process_quit_icon,
                heightRes = R.dimen.account_part_creation_split_process_quit_icon
            )
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Quitting does not finish the flow step by step. It starts home with CLEAR_TOP and
            // NEW_TASK, so activities above home in the task are cleared.
            R.id.account_part_creation_split_process_quit -> {
                val intent = homeNavigator.newIntent(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On the summary screen, back uses the default handling and leaves the progress bar as it is.
     * Anywhere else the bar goes down one step and the fragment stack pops. If nothing can be
     * popped, the activity finishes. For example, on the password screen at progress 2, back sets
     * the bar to 1 and returns to email.
     */
    override fun onBackPressed() {
        if (controller.currentBackStackEntry?.destination is FragmentNavigator.Destination) {
            // The destination is matched by the fragment's fully qualified class name. Any other
            // class name falls through to the step-back logic below.
            when ((controller.currentBackStackEntry?.destination as FragmentNavigator.Destination).className) {
                DallaTraSummaryFragment::class.qualifiedName -> {
                    super.onBackPressed()
                    return
                }
            }
        }
        // The bar steps back before popping, so it goes down even when popBackStack then fails and
        // the activity finishes.
        progressIndicator.setProgressCompat(progressIndicator.progress - 1)
        if (!controller.popBackStack()) {
            finish()
        }
    }

    private fun initToolbar(): Unit = with(binding.toolbar) {
        setSupportActionBar(this)
        // The toolbar arrow goes through onBackPressed, so it shares the progress and summary
        // handling of the system back key.
        setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * All five streams are bound to this activity's lifecycle. Each handler reacts only to
     * non-null values delivered by observeNotNull.
     */
    private fun initViewModelObserver() = with(viewModel) {
        step.observeNotNull(this@DallaTraSplitProcessActivity, ::handleStepEventUpdate)
        createAccountWithCodeEvent.observeNotNull(this@DallaTraSplitProcessActivity, ::handleCreateAccountWithCodeEvent)
        validateAccountCreationEvent.observeNotNull(this@DallaTraSplitProcessActivity, ::handleValidateAccountCreationEvent)
        authorizeAndStoreTokensEvent.observeNotNull(this@DallaTraSplitProcessActivity, ::handleAuthorizeAndStoreEvent)
        postAuthFailureEvent.observeNotNull(this@DallaTraSplitProcessActivity, ::handlePostAuthFailureEvent)
    }

    /**
     * Email and Password open fragments in this host with their saved input and states, while
     * PhoneNumber launches a separate activity. In every case the bar is then set to step.number.
     */
    private fun handleStepEventUpdate(step: Step) {
        when (step) {
            is Step.Email -> {
                navigateTo(
                    R.id.toEmailSelection,
                    bundleOf(
                        "bundle:getGoodDeals" to step.isPartnerChecked,
                        "bundle:currentEmail" to step.currentEmail,
                        "bundle:currentEmailState" to step.currentEmailState
                    )
                )
            }
            is Step.Password -> {
                navigateTo(
                    R.id.toPasswordSelection,
                    bundleOf(
                        "bundle:currentPassword" to step.currentPassword,
                        "bundle:currentPasswordBundleKey" to step.currentPasswordState
                    )
                )
            }
            is Step.PhoneNumber -> navigateToPhoneNumberValidation(step.isUserConnected, step.number)
        }
        progressIndicator.setProgressCompat(step.number)
    }

    private fun handleCreateAccountWithCodeEvent(event: CreateAccountWithCodeEvent) = when (event) {
        CreateAccountWithCodeEvent.Loading -> showRequestLoader()
        is CreateAccountWithCodeEvent.Success -> createAccountSuccess(event)
        is CreateAccountWithCodeEvent.Failure -> handleCreateAccountException(event.failure)
    }

    /**
     * The loader is hidden before the email code screen opens. That screen receives the request
     * and client ids, and its result comes back to handleDallaNoResult.
     */
    private fun createAccountSuccess(event: CreateAccountWithCodeEvent.Success) {
        hideRequestLoader()
        dallaNoLauncher.launch(
            DallaNoArgs(
                requestId = event.createAccountWithCode.requestId,
                clientId = event.createAccountWithCode.clientId,
                false,
                title = R.string.account_part_creation_personal_data_verify_email
            )
        )
    }

    private fun handleValidateAccountCreationEvent(event: ValidateAccountCreationEvent) = when (event) {
        ValidateAccountCreationEvent.Loading -> showRequestLoader()
        is ValidateAccountCreationEvent.Failure -> handleCreateAccountException(event.failure)
        // Account creation validated but with no secure login cookie: the flow skips token
        // authorization and goes straight to the summary as not connected.
        ValidateAccountCreationEvent.NoSecureLoginCookie -> handleValidateAccountNoSecureLogin()
        is ValidateAccountCreationEvent.Success -> handleValidateAccountSuccess(event.secureLogin)
    }

    private fun handleValidateAccountNoSecureLogin() {
        hideRequestLoader()
        navigateToSummaryScreen(
            isUserConnected = false,
            is2faActivated = false
        )
    }

    /**
     * The loader is hidden here, and authorizeAndStoreTokens then reports its own Loading event,
     * which shows it again.
     */
    private fun handleValidateAccountSuccess(secureLogin: String) {
        hideRequestLoader()
        viewModel.authorizeAndStoreTokens(secureLogin)
    }

    private fun handleAuthorizeAndStoreEvent(event: AuthorizeAndStoreTokensEvent) = when (event) {
        AuthorizeAndStoreTokensEvent.Loading -> showRequestLoader()
        AuthorizeAndStoreTokensEvent.Success -> handleAuthorizeAndStoreSuccess()
        is AuthorizeAndStoreTokensEvent.Failure -> handleAuthorizeAndStoreFailure(event.failure)
    }

    /**
     * Authorization errors only show a snackbar, and the current screen stays. These are the same
     * messages used for creation errors.
     */
    private fun handleAuthorizeAndStoreFailure(error: AuthorizerError) {
        hideRequestLoader()
        when (error) {
            AuthorizerError.Network -> {
                showErrorBrikkeSnackBar(
                    getString(R.string.account_part_creation_personal_data_account_network_exception)
                )
            }

            AuthorizerError.Technical -> {
                showErrorBrikkeSnackBar(
                    getString(R.string.account_part_creation_personal_data_account_technical_exception)
                )
            }
        }
    }

    /**
     * The loading activity's result is handled by handlePostAuthResult.
     */
    private fun handleAuthorizeAndStoreSuccess() {
        hideRequestLoader()
        postAuthLauncher.launch(postAuthLoadingNavigator.newIntentFromBeltaNex(this))
    }

    /**
     * The exception is stored in the email destination's own saved state before popping back to
     * it, non-inclusively, so the email fragment can read it. getBackStackEntry throws if
     * emailSelection is not on the back stack.
     */
    private fun handleAccountAlreadyExistException(exception: CreateAccountWithCodeException) {
        controller.getBackStackEntry(R.id.emailSelection).savedStateHandle.set<Exception?>(
            "bundle:accountAlreadyExists",
            exception
        )
        controller.popBackStack(R.id.emailSelection, false)
        // The bar is set to 2 to match the email screen being shown again.
        progressIndicator.setProgressCompat(2)
    }

    /**
     * A null challenge sends nothing. Otherwise the code and its request id are validated, which
     * drives ValidateAccountCreationEvent.
     */
    private fun handleDallaNoResult(result: DallaNoResult) {
        when (val challenge = result.challenge) {
            null -> doNothing()
            else -> viewModel.validateAccountCreation(verificationCode = challenge, requestId = result.requestId)
        }
    }

    private fun handlePostAuthResult(activityResult: ActivityResult) {
            // Missing data, extras or the key all give false.
            val isSignUp = activityResult.data?.extras?.getBoolean("EXTRA_PROCESS_RESULT") ?: false
            viewModel.onPostAuthentResult(isSignUp)
    }

    /**
     * The Unit value carries nothing. Any post-auth failure ends on the summary as not connected
     * without 2FA.
     */
    private fun handlePostAuthFailureEvent(unit: Unit) {
        navigateToSummaryScreen(
            isUserConnected = false,
            is2faActivated = false
        )
    }

    /**
     * Form errors go back to the view model. An existing account sends the user back to the email
     * step. Network and technical errors only show a snackbar.
     */
    private fun handleCreateAccountException(exception: CreateAccountWithCodeException) = when (exception) {
        is CreateAccountWithCodeException.FormException -> {
            hideRequestLoader()
            viewModel.formException(exception)
        }
        is CreateAccountWithCodeException.AccountAlreadyExistException -> {
            hideRequestLoader()
            handleAccountAlreadyExistException(exception)
        }
        CreateAccountWithCodeException.NetworkException -> {
            hideRequestLoader()
            showErrorBrikkeSnackBar(
                getString(R.string.account_part_creation_personal_data_account_network_exception)
            )
        }
        CreateAccountWithCodeException.TechnicalException -> {
            hideRequestLoader()
            showErrorBrikkeSnackBar(
                getString(R.string.account_part_creation_personal_data_account_technical_exception)
            )
        }
    }

    private fun navigateToSummaryScreen(isUserConnected: Boolean, is2faActivated: Boolean) {
        // The progress bar is hidden for the summary, which is not a numbered step.
        progressIndicator.hide()
        // These directions come from the password fragment's generated class. The toSummaryScreen
        // action must be reachable from whatever destination is current.
        controller.navigate(
            directions = DallaTraSplitProcessPasswordSelectionFragmentDirections.toSummaryScreen(
                isUserConnected = isUserConnected,
                is2faActivated = is2faActivated
            )
        )
    }

    /**
     * The flags are fixed for this flow: part of login, forced sign-up, and 2FA marked as
     * activated. Only the connection state and the step number vary.
     */
    private fun navigateToPhoneNumberValidation(isUserConnected: Boolean, step: Int) {
        phoneNumberValidationLauncher.launch(
            PhoneNumberValidationArgs(
                isPartOfApplicationManagement = false,
                is2faDeactivationActivityContext = false,
                isUserConnected = isUserConnected,
                isPartOfLoginFlow = true,
                step = step,
                forceSignUp = true,
                is2faActivated = true,
            )
        )
    }

    /**
     * endTaskHistory is checked first, whatever the result code. After that, only RESULT_OK and
     * RESULT_CANCELED lead to any action; other codes are ignored.
     */
    private fun handlePhoneNumberValidationResult(result: PhoneNumberValidationResult) {
        if (result.endTaskHistory) {
            // The view model is told the flow ended early before home is started with a cleared
            // task.
            viewModel.onProcessEndedEarly()
            homeNavigator.newIntent(this).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        } else if (result.activityResultCode == RESULT_OK) {
            navigateToSummaryScreen(result.isUserConnected, result.is2faActivated)
        } else if (result.activityResultCode == RESULT_CANCELED) {
            // A cancelled validation returns to the screen still shown, so only the progress bar
            // steps back.
            progressIndicator.setProgressCompat(progressIndicator.progress - 1)
        }
    }

    private fun showErrorBrikkeSnackBar(errorMessage: String) {
        // The snackbar is attached to the root view with error styling and the normal dismiss
        // delay.
        BrikkeSnackbar(
            rootView = binding.root,
            message = errorMessage,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.ERROR,
        ).show(binding.root)
    }

    /**
     * Animated progress, setProgress(int, boolean), exists only from API 24 (N). Older devices
     * jump to the value without animation.
     */
    private fun ProgressBar.setProgressCompat(step: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                setProgress(step, true)
            }
            else -> setProgress(step)
        }
    }

    /**
     * The given action or destination id is used with the shared slide animations.
     */
    private fun navigateTo(@IdRes destination: Int, args: Bundle) =
        controller.navigate(destination, args, navOptions)
}
