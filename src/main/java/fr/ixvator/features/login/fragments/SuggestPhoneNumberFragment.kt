/*
 * Shows a screen, inside the login flow, that offers the user the chance to add and verify a phone
 * number before login ends. The phone input and the area-code selector dialog feed
 * SuggestPhoneNumberViewModel. Its state stream enables the continue button and sets the error
 * text. Its event streams drive loading on the shared LoginActivityViewModel, launch the code
 * screen through dallaNoLauncher, and pass the returned request id and challenge back to
 * certifyPhoneNumber. Back, the quit menu item and the later button all end the login process with
 * confetti.
 */
package fr.ixvator.features.login.fragments

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.databinding.LoginSuggestPhoneNumberFragmentLayoutBinding
import fr.ixvator.features.login.entities.SuggestPhoneNumberEvent
import fr.ixvator.features.login.entities.SuggestPhoneNumberState
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import fr.ixvator.features.login.viewmodels.SuggestPhoneNumberViewModel
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInputTextWatcher
import javax.inject.Inject

/**
 * Hilt injects the navigators and the contract before onCreate runs, so they are ready when the
 * launcher is registered there.
 */
@AndroidEntryPoint
internal class SuggestPhoneNumberFragment : Hilt_SuggestPhoneNumberFragment(
    R.layout.login_suggest_phone_number_fragment_layout,
) {

    private val binding: LoginSuggestPhoneNumberFragmentLayoutBinding by viewBinding(
        LoginSuggestPhoneNumberFragmentLayoutBinding::bind
    )

    @Inject
    internal lateinit var areaCodeSelectorNavigator: AreaCodeSelectorNavigator

    @Inject
    internal lateinit var dallaNoContract: DallaNoContract
    /**
     * This is assigned only in onCreate. The activity result API needs registration before the
     * fragment is started, and onCreate runs before that point.
     */
    private lateinit var dallaNoLauncher: ActivityResultLauncher<DallaNoArgs>

    @Inject
    lateinit var verifiedPhoneNumberUsageNavigatorLazy: Lazy<VerifiedPhoneNumberUsageNavigator>

    private val viewModel: SuggestPhoneNumberViewModel by viewModels()
    /**
     * This is scoped to the host activity, so loading, success and end-of-login calls reach a
     * model that outlives this fragment.
     */
    private val activityViewModel: LoginActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dallaNoLauncher = registerForActivityResult(dallaNoContract, ::handleDallaNoResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMenu()
        setupToolbar()
        setupPhoneNumberInput()
        setupViewModelObservers()
        setupButtons()

        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again with the next view.
        setupFragmentResultListener()

        // This clears any loading indicator left over from an earlier login step once this screen
        // is shown.
        activityViewModel.updateProgress(LoginActivityViewModel.ProgressEvent(isLoading = false))
        // Back does not pop this screen; it finishes the login flow, like the later button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            activityViewModel.endLoginProcess(confetti = true)
        }
    }

    private fun setupFragmentResultListener() {
        // The result is read from the activity's fragment manager, not the childFragmentManager
        // that shows the selector, so the selector's result must be set on this same manager under
        // areaCodeRequestKey.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            areaCodeSelectorNavigator.areaCodeRequestKey,
            viewLifecycleOwner
        ) { _, result: Bundle ->
            val areaCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33, the typed getSerializable returns null if the key is missing or the
                // value is not an AreaCode.
                result.getSerializable(
                    areaCodeSelectorNavigator.areaCodeResultKey,
                    AreaCode::class.java,
                )
            } else {
                // Before API 33, only the untyped, deprecated overload exists, so the value is
                // cast to a nullable AreaCode.
                @Suppress("DEPRECATION")
                result.getSerializable(
                    areaCodeSelectorNavigator.areaCodeResultKey,
                ) as AreaCode?
            }
            when {
                // A bundle without an area code is ignored, so the current country and text stay
                // as they are.
                areaCode != null -> {
                    // Digits typed for the previous country are cleared, and the view model is
                    // then told the number is now empty. This is marked as non-manual input, so it
                    // does not count as a user edit.
                    binding.input.setText(null)
                    viewModel.updateAreaCode(areaCode)
                    viewModel.onPhoneNumberChanged(null, isManualUserInput = false)
                }
            }
        }
    }

    private fun setupMenu() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

                override fun onPrepareMenu(menu: Menu) {
                    // Only the visibility of login_quit is changed here; onCreateMenu inflates
                    // nothing, so the item comes from the activity's own menu.
                    menu.findItem(R.id.login_quit).isVisible = true
                }

                // Every selected item is consumed and ends the login process, not only login_quit.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    activityViewModel.endLoginProcess(confetti = true)
                    return true
                }
            },
            viewLifecycleOwner,
        )
    }

    private fun setupButtons() {
        binding.laterButton.setOnClickListener {
            activityViewModel.endLoginProcess(confetti = true)
        }
        binding.button.setOnClickListener {
            // The outcome arrives later through phoneNumberUiEvent, handled in
            // handlePhoneNumberUiEvent.
            viewModel.initPhoneNumberCreation()
        }
        binding.learnMore.setOnClickListener {
            startActivity(
                verifiedPhoneNumberUsageNavigatorLazy.get().newIntent(
                    context = requireContext(),
                    args = VerifiedPhoneNumberUsageArgs(
                        didUserClicksOnCertify = false,
                        originalCaller = OriginalCaller.Other,
                        null,
                    ),
                ),
            )
        }
    }

    private fun setupViewModelObservers() {
        with(viewModel) {
            // observeNotNull skips null emissions, so each handler always receives a value.
            areaCodeState.observeNotNull(viewLifecycleOwner, ::handleAreaCode)
            phoneNumberUiEvent.observeNotNull(viewLifecycleOwner, ::handlePhoneNumberUiEvent)
            phoneNumberUiState.observeNotNull(viewLifecycleOwner, ::handlePhoneNumberUiState)
        }
    }

    /**
     * Every event except ShowLoading hides the activity's loading indicator, so no outcome leaves
     * it spinning.
     */
    private fun handlePhoneNumberUiEvent(event: SuggestPhoneNumberEvent) =
        when (event) {
            is SuggestPhoneNumberEvent.ShowLoading -> {
                activityViewModel.showLoading()
            }

            is SuggestPhoneNumberEvent.HideLoading -> {
                activityViewModel.hideLoading()
            }

            is SuggestPhoneNumberEvent.VerifyPhoneNumber -> {
                activityViewModel.hideLoading()

                val dallaNoRequestId = event.requestId
                val dallaNoWordingArgs = DallaNoWordingArgs(
                    titleValidateCodeId = event.titleValidateCodeId
                )
                // The code screen cannot be dismissed by the user. A cancelled result therefore
                // only comes from the code screen itself and is ignored in handleDallaNoResult.
                val args = DallaNoArgs(
                    requestId = dallaNoRequestId,
                    isCancelable = false,
                    wordingArgs = dallaNoWordingArgs,
                )
                // The result comes back through the callback registered in onCreate, which is
                // handleDallaNoResult.
                dallaNoLauncher.launch(args)
            }

            is SuggestPhoneNumberEvent.PhoneNumberAdded -> {
                activityViewModel.hideLoading()
                activityViewModel.suggestPhoneNumberSuccess()
            }

            is SuggestPhoneNumberEvent.ShowSnackbar -> {
                activityViewModel.hideLoading()
                showBrikkeSnackbar(
                    message = getString(event.messageId),
                    style = event.snackbarStyle,
                )
            }
        }

    private fun handlePhoneNumberUiState(state: SuggestPhoneNumberState) = with(binding) {
        // The continue button follows the state's flag. For example, while isContinueEnabled is
        // false, taps cannot start initPhoneNumberCreation.
        button.isEnabled = state.isContinueEnabled
        setInputState(
            phoneNumberInput = input,
            errorEnabled = state.shouldDisplayError,
            errorMessageId = state.errorMessageId,
        )
    }

    private fun handleAreaCode(areaCode: AreaCode) {
        // This runs on each area code emission. It replaces the text watcher so formatting follows
        // the new country, and any prefix added or removed by the watcher is reported as
        // non-manual input.
        with(binding.input) {
            setPhoneNumberInputTextWatcher(
                textWatcher = InternationalPhoneNumberInputTextWatcher(
                    countryCode = areaCode.iso3166CountryName.isoName,
                    onRemovePrefix = {
                        viewModel.onPhoneNumberChanged(
                            phoneNumber = text, isManualUserInput = false
                        )
                    },
                    onAddPrefix = { phoneNumber ->
                        viewModel.onPhoneNumberChanged(
                            phoneNumber = phoneNumber, isManualUserInput = false
                        )
                    },
                )
            )
            // The prefix combines the country's emoji flag and its dialing code through a string
            // template; tapping it opens the selector.
            prefix = getString(
                R.string.login_suggest_phone_number_country_with_emoji_string_template,
                areaCode.iso3166CountryName.emojiFlag,
                areaCode.countryCode.code
            )
        }
    }

    private fun setupToolbar() {
        // The up arrow is hidden, so leaving this screen goes through back, quit or later, which
        // all end the login process.
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupPhoneNumberInput() = with(binding.input) {
        setMainIconOnClickListener {
            openAreaCodeSelection()
        }
        setPrefixTextViewOnClickListener {
            openAreaCodeSelection()
        }
        // The IME action closes the keyboard first and then reports the text as manual input, the
        // only path here that sets isManualUserInput to true.
        doOnIMEAction { phoneNumber ->
            this@SuggestPhoneNumberFragment.hideInputMethod()
            viewModel.onPhoneNumberChanged(
                phoneNumber = phoneNumber,
                isManualUserInput = true,
            )
        }
    }

    private fun openAreaCodeSelection() {
        // The dialog is shown in this fragment's childFragmentManager under the selector's tag.
        // The lambda builds it with AccountType.Part.
        childFragmentManager.showDialogFragmentLazy(
            tag = areaCodeSelectorNavigator.fragmentTag
        ) {
            areaCodeSelectorNavigator.newInstance(
                accountType = AccountType.Part,
            )
        }
    }

    /**
     * A cancelled result is ignored. A success with a null challenge also does nothing, so
     * certification only starts with both a request id and a challenge.
     */
    private fun handleDallaNoResult(dallaNoResult: DallaNoResult) = when (dallaNoResult) {
        is DallaNoResult.Cancelled -> Unit
        is DallaNoResult.Success -> {
            dallaNoResult.challenge?.let { dallaNoHashcash ->
                viewModel.certifyPhoneNumber(dallaNoResult.requestId, dallaNoHashcash)
            }
        }
    }

    private fun setInputState(
        phoneNumberInput: InternationalPhoneNumberInput,
        errorEnabled: Boolean,
        @StringRes errorMessageId: Int,
    ) {
        // An errorMessageId of 0 means no message, because resource ids are never 0. For example,
        // with 0 and errorEnabled false, the text is null and the error is hidden.
        phoneNumberInput.setErrorText(if (errorMessageId != 0) getString(errorMessageId) else null)
        phoneNumberInput.setErrorEnabled(errorEnabled)
    }

    private fun showBrikkeSnackbar(
        message: String,
        style: BrikkeSnackbar.Style,
    ) {
        // The snackbar is anchored to the continue button so it does not cover it.
        BrikkeSnackbar(
            parent = binding.root,
            message = message,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = style
        ).show(binding.button)
    }
}
