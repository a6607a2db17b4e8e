/*
 * Collects a phone number, asks the view model to start a 2FA change for it, then launches the
 * DallaNo screen with the returned request id and passes the challenge it gives back to the view
 * model to conclude 2FA. Launch arguments decide whether the toolbar actions, progress bar, new
 * badge and later button are shown. The view model drives the screen through LiveData:
 * change2faEvent and conclude2faEvent toggle the loader and report errors, phoneNumberState
 * enables the validate button, and endValidationEvent sets the result. Back, quit, later and
 * success all go through finishPhoneNumberValidationActivity, and finish() is only called when
 * endValidationEvent is observed.
 */
package fr.ixvator.features.phonenumbervalidation.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelLazy
import fr.ixvator.common.android.extensions.getTintedDrawable
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.phonenumbervalidation.R
import fr.ixvator.features.phonenumbervalidation.databinding.PhoneNumberValidationFormBinding
import fr.ixvator.features.phonenumbervalidation.entities.Change2faError
import fr.ixvator.features.phonenumbervalidation.entities.Conclude2faError
import fr.ixvator.features.phonenumbervalidation.utils.PhoneNumberTextWatcher
import fr.ixvator.features.phonenumbervalidation.viewmodel.PhoneNumberValidationViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationArgs
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import javax.inject.Inject
import fr.ixvator.design.R as DesignR

class PhoneNumberValidationActivity : AppCompatActivity(R.layout.phone_number_validation_form), LoaderInterface {

    private lateinit var dallaNoLauncher: ActivityResultLauncher<DallaNoArgs>

    @Inject lateinit var dallaNoContract: DallaNoContract

    @Inject lateinit var viewModelFactory: PhoneNumberValidationViewModel.Factory

    private val binding: PhoneNumberValidationFormBinding by viewBinding(PhoneNumberValidationFormBinding::bind)

    /**
     * Null when the intent has no "intent:args" extra, so every use below is null-safe and falls
     * back to a default.
     */
    private val args by lazy {
        intent?.extras?.getParcelable<PhoneNumberValidationArgs>("intent:args")
    }

    /**
     * The factory lambda reads the injected viewModelFactory, so the view model must not be
     * touched before injection in onCreate. The default-args provider returns null.
     */
    private val viewModel: PhoneNumberValidationViewModel by ViewModelLazy(
        PhoneNumberValidationViewModel::class,
        { viewModelStore },
        {
            SavedStateViewModelFactory(
                this,
                { null },
                { handle -> viewModelFactory.create(handle) }
            )
        }
    )

    /**
     * The watcher hands each new value to onNewPhoneNumberAvailable, which writes it back into the
     * field.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher(::onNewPhoneNumberAvailable)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected contract and factory exist before
        // any later lifecycle step reads them.
        LbcInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the activity is started, and after
        // injection so that dallaNoContract is set.
        dallaNoLauncher = registerForActivityResult(dallaNoContract, ::handleDallaNoResult)
        setupToolbar()
        setupPhoneNumberInputField()
        setupNewBadge()
        setupButtons()
        initViewModelObserver()
        // On recreation the saved phone number is written back into the field.
        // handlePhoneNumberUpdate then removes the observer, so the restore happens once.
        if (savedInstanceState != null) {
            viewModel.phoneNumber.observeNotNull(this, ::handlePhoneNumberUpdate)
        }
    }

    /**
     * Back is routed through the view model like every other exit, and it ends with
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finishPhoneNumberValidationActivity(fromBackPressed = true)
    }

    /**
     * The loader shown by showRequestLoader and hideRequestLoader is attached to the whole layout
     * root.
     */
    override fun getLoaderContainer(): View = binding.root

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only an explicit false hides the quit item. If args or the flag is null, then null !=
        // false is true and the menu is still inflated.
        if (args?.shouldShowBackButton != false) {
            menuInflater.inflate(R.menu.phone_number_validation_menu, menu)
            menu?.findItem(R.id.phone_number_validation_quit)?.setIcon(
                getTintedDrawable(
                    DesignR.drawable.design_ic_close,
                    DesignR.color.design_background_grey,
                    R.dimen.phone_number_validation_quit_icon,
                    R.dimen.phone_number_validation_quit_icon
                )
            )
            return true
        } else {
            return false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.phone_number_validation_quit) {
            // Quit is the only exit that asks for the task history to end. It still reports
            // RESULT_OK because fromBackPressed stays false.
            finishPhoneNumberValidationActivity(shouldEndTaskHistory = true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(this)
            // The toolbar navigation icon behaves like back, so it also produces RESULT_CANCELED.
            setNavigationOnClickListener { onBackPressed() }

            supportActionBar?.apply {
                // Unlike the quit item, the up arrow needs the flag to be exactly true, so null
                // args hide it.
                setDisplayHomeAsUpEnabled(args?.shouldShowBackButton == true)
                setDisplayShowTitleEnabled(false)
            }
        }

        if (args?.shouldShowProgressBar == true) {
            binding.progressIndicator.apply {
                visibility = View.VISIBLE
                // A missing step falls back to 1.
                setProgressCompat(args?.progressBarStep ?: 1)
            }
        }
    }

    private fun setupPhoneNumberInputField() {
        with(binding.phoneNumberValidationFormPhoneNumberInput) {
            inputType = InputType.TYPE_CLASS_PHONE
            // This appends to any existing filters rather than replacing them, capping input at
            // MAX_PHONE_NUMBER_SIZE characters.
            filters += InputFilter.LengthFilter(MAX_PHONE_NUMBER_SIZE)
            addTextChangedListener(phoneNumberTextWatcher)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (EditorInfo.IME_ACTION_DONE == actionId || EditorInfo.IME_NULL == actionId) {
                    hideInputMethod()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupNewBadge() {
        binding.phoneNumberValidationFormNewBadge.visibility = if (args?.shouldNewBadgeBeDisplayed == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setupButtons() {
        binding.phoneNumberValidationFormActivateLaterCTA.visibility = if (args?.shouldLaterCtaBeDisplayed == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.phoneNumberValidationFormActivateLaterCTA.setOnClickListener {
            finishPhoneNumberValidationActivity()
        }
        binding.phoneNumberValidationFormValidateCTA.setOnClickListener {
            // An empty or null field is ignored. Otherwise any previous inline error is cleared
            // before validation starts.
            binding.phoneNumberValidationFormPhoneNumberInput.text.takeUnless { it.isNullOrEmpty() }?.apply {
                binding.phoneNumberValidationFormPhoneNumberInput.setErrorText(null)
                viewModel.onValidatePhoneNumber(toString())
            }
        }
    }

    private fun initViewModelObserver() {
        // Loading shows the loader and both terminal events hide it again, so the loader never
        // outlives a request.
        viewModel.change2faEvent.observeNotNull(this) { event ->
            when (event) {
                is PhoneNumberValidationViewModel.Change2faEvent.Loading -> showRequestLoader()
                is PhoneNumberValidationViewModel.Change2faEvent.Error -> {
                    hideRequestLoader()
                    handle2faChangeEventFailure(event.error)
                }
                is PhoneNumberValidationViewModel.Change2faEvent.Success -> {
                    hideRequestLoader()
                    handle2faChangeEventSuccess(event.requestId)
                }
            }
        }
        viewModel.conclude2faEvent.observeNotNull(this) { event ->
            when (event) {
                is PhoneNumberValidationViewModel.Conclude2faEvent.Loading -> showRequestLoader()
                is PhoneNumberValidationViewModel.Conclude2faEvent.Error -> {
                    hideRequestLoader()
                    handleConclude2faEventFailure(event.error)
                }
                is PhoneNumberValidationViewModel.Conclude2faEvent.Success -> {
                    hideRequestLoader()
                    finishPhoneNumberValidationActivity(is2faActivated = true)
                }
            }
        }
        // The validate button's enabled state follows the view model's view of the number.
        viewModel.phoneNumberState.observeNotNull(this, ::handlePhoneNumberState)
        viewModel.endValidationEvent.observeNotNull(this, ::handleFinishValidationProcessEvent)
    }

    private fun handle2faChangeEventSuccess(requestId: String) {
        // The result comes back through dallaNoLauncher to handleDallaNoResult.
        dallaNoLauncher.launch(
            DallaNoArgs(
                requestId = requestId,
                title = R.string.phone_number_validation_verify_phone_number_title
            )
        )
    }

    private fun handle2faChangeEventFailure(error: Change2faError) {
        // PhoneAlreadyUsed is shown inline and disables validation. The button becomes usable
        // again only when handlePhoneNumberState receives Valid. Every other error goes to a
        // snackbar.
        if (error == Change2faError.PhoneAlreadyUsed) {
            binding.phoneNumberValidationFormPhoneNumberInput.setErrorText(
                getString(R.string.phone_number_validation_phone_number_already_exists)
            )
            binding.phoneNumberValidationFormValidateCTA.isEnabled = false
        } else {
            display2faChangeEventError(error)
        }
        // After any change failure the later button is revealed, even if the launch args hid it,
        // so the user always has a way to leave.
        if (binding.phoneNumberValidationFormActivateLaterCTA.isGone) {
            binding.phoneNumberValidationFormActivateLaterCTA.visibility = View.VISIBLE
        }
    }

    private fun display2faChangeEventError(error: Change2faError) {
        BrikkeSnackbar(
            parent = binding.root,
            text = when (error) {
                Change2faError.Technical -> getString(R.string.phone_number_validation_technical_problem)
                Change2faError.Network -> getString(R.string.phone_number_validation_network_problem)
                Change2faError.TooManyAttempts -> getString(R.string.phone_number_validation_too_many_attempts)
                // Already handled by handle2faChangeEventFailure, never reaches here
                Change2faError.PhoneAlreadyUsed -> error("Handle by handle2faChangeEventFailure()")
            },
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.ERROR
        ).show(binding.phoneNumberValidationFormValidateCTA)
    }

    /**
     * Failures while concluding also reveal the later button, matching
     * handle2faChangeEventFailure.
     */
    private fun handleConclude2faEventFailure(error: Conclude2faError) {
        displayConclude2faEventError(error)
        if (binding.phoneNumberValidationFormActivateLaterCTA.isGone) {
            binding.phoneNumberValidationFormActivateLaterCTA.visibility = View.VISIBLE
        }
    }

    private fun displayConclude2faEventError(error: Conclude2faError) {
        BrikkeSnackbar(
            parent = binding.root,
            text = when (error) {
                Conclude2faError.Technical -> getString(R.string.phone_number_validation_technical_problem)
                Conclude2faError.Network -> getString(R.string.phone_number_validation_network_problem)
            },
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.ERROR
        ).show(binding.phoneNumberValidationFormValidateCTA)
    }

    private fun handlePhoneNumberState(state: PhoneNumberValidationViewModel.PhoneNumberState) {
        // Any state other than Valid disables the button.
        binding.phoneNumberValidationFormValidateCTA.isEnabled =
            state == PhoneNumberValidationViewModel.PhoneNumberState.Valid
    }

    private fun handleFinishValidationProcessEvent(event: PhoneNumberValidationViewModel.EndValidationEvent) {
        // The same three extras are sent whichever result code is chosen.
        Intent().apply {
            putExtra("intent:is_2fa_activated", event.is2faActivated)
            putExtra("intent:is_user_connected", event.isUserConnected)
            putExtra("intent:should_end_task_history", event.shouldEndTaskHistory)
        }.apply {
            // The two branches cover both values, so a result is always set before finish(). Back
            // press gives RESULT_CANCELED and every other exit gives RESULT_OK.
            when {
                event.fromBackPressed.not() -> setResult(Activity.RESULT_OK, this)
                event.fromBackPressed -> setResult(Activity.RESULT_CANCELED, this)
            }
        }.also {
            finish()
        }
    }

    private fun handlePhoneNumberUpdate(phoneNumber: String?) {
        binding.phoneNumberValidationFormPhoneNumberInput.setText(phoneNumber)
        // Observing stops after the first value, so later emissions never overwrite what the user
        // types.
        viewModel.phoneNumber.removeObservers(this)
    }

    private fun handleDallaNoResult(result: DallaNoResult) {
        val challenge = result.challenge
        // A null challenge leaves the user on the form with nothing changed. A non-null one starts
        // conclude2fa, whose Success finishes with is2faActivated = true.
        if (challenge == null) {
            doNothing()
        } else {
            viewModel.conclude2fa(challenge)
        }
    }

    /**
     * With the defaults, the later button reports no activation, not from back, and no end of task
     * history. isUserConnected is false when args is missing.
     */
    private fun finishPhoneNumberValidationActivity(
        is2faActivated: Boolean = false,
        fromBackPressed: Boolean = false,
        shouldEndTaskHistory: Boolean = false
    ) {
        viewModel.endValidationProcess(
            is2faActivated = is2faActivated,
            fromBackPressed = fromBackPressed,
            isUserConnected = args?.isUserConnected == true,
            shouldEndTaskHistory = shouldEndTaskHistory
        )
    }

    private fun onNewPhoneNumberAvailable(newPhoneNumber: String) {
        binding.phoneNumberValidationFormPhoneNumberInput.apply {
            // The watcher is detached while the field is rewritten. Otherwise setText would fire
            // it again and loop back into this method.
            removeTextChangedListener(phoneNumberTextWatcher)
            setText(newPhoneNumber)
            // The view model receives every new value here, which is what drives phoneNumberState.
            viewModel.onPhoneNumberChanged(newPhoneNumber)
            addTextChangedListener(phoneNumberTextWatcher)
            // Cursor placement is skipped for values longer than MAX_PHONE_NUMBER_SIZE. The length
            // filter keeps the field at that size, so such a position would be past the end of the
            // text.
            if (newPhoneNumber.length <= MAX_PHONE_NUMBER_SIZE) setPosition(newPhoneNumber.length)
        }
    }

    private fun ProgressBar.setProgressCompat(step: Int) {
        // The animated setProgress(int, boolean) overload exists only from API 24 (N). Older
        // devices jump straight to the step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setProgress(step, true)
        } else {
            setProgress(step)
        }
    }

    companion object {
        /**
         * Used both as the input length filter and as the bound for cursor placement in
         * onNewPhoneNumberAvailable.
         */
        private const val MAX_PHONE_NUMBER_SIZE = 13
    }
}
