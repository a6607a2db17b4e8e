/*
 * Lets the user type a password, checks it, and enables the continue button only when it is valid.
 * Each keystroke first disables continue. The debounced watcher then sends the text to the
 * activity-shared view model, this screen's view model and a verification view model. The
 * verification result goes back into this screen's view model through an observer. The
 * PasswordState it emits is passed to the activity view model and decides whether continue is
 * enabled. Continue hands the field's text to createAccount.
 */
package fr.ixvator.features.dallatra.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.databinding.DallaTraSplitProcessPasswordSelectionLayoutBinding
import fr.ixvator.features.dallatra.utils.debouncedTextChangedListener
import fr.ixvator.features.dallatra.utils.hideKeyboardWhenIMEDone
import fr.ixvator.features.dallatra.utils.restoreInput
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPasswordSelectionViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPasswordSelectionViewModel.PasswordState
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

class DallaTraSplitProcessPasswordSelectionFragment :
    Fragment(R.layout.account_part_creation_split_process_password_selection_layout) {

    @Inject
    lateinit var verifyPasswordViewModelFactory: VerifyPasswordViewModel.Factory

    @Inject
    lateinit var viewModelFactory: DallaTraSplitProcessPasswordSelectionViewModel.Factory

    /**
     * Fragment-scoped, and its SavedStateHandle starts with no defaults because defaultArgsFactory
     * returns null.
     */
    private val verifyPasswordViewModel: VerifyPasswordViewModel by viewModels {
        SavedStateViewModelFactory(
            owner = this,
            defaultArgsFactory = { null },
            viewModelFactoryFactory = { savedStateHandle ->
                verifyPasswordViewModelFactory.create(savedStateHandle)
            }
        )
    }
    /**
     * Unlike the verification view model, this one is seeded from the fragment arguments through
     * buildDefaultArgs.
     */
    private val viewModel: DallaTraSplitProcessPasswordSelectionViewModel by viewModels {
        SavedStateViewModelFactory(
            owner = this,
            defaultArgsFactory = { buildDefaultArgs() },
            viewModelFactoryFactory = { savedStateHandle ->
                viewModelFactory.create(savedStateHandle)
            },
        )
    }
    /**
     * Scoped to the activity, so password updates, state and the createAccount request reach
     * whatever else shares that activity.
     */
    private val activityViewModel: DallaTraSplitProcessViewModel by activityViewModels()
    private val binding: DallaTraSplitProcessPasswordSelectionLayoutBinding by viewBinding(
        DallaTraSplitProcessPasswordSelectionLayoutBinding::bind,
    )
    /**
     * Order per settled edit: activity view model, then this screen's view model, then
     * verification. Verification answers later through passwordValid, observed in
     * setupViewModelObservers.
     */
    private val passwordTextWatcher = debouncedTextChangedListener { password ->
        activityViewModel.onPasswordUpdated(password)
        viewModel.onPasswordChanged(password)
        verifyPasswordViewModel.verifyPassword(password)
    }

    private val undebouncedTextWatcher = object : TextWatcher {
        override fun afterTextChanged(newPassword: Editable?) {
            // Needed only to respect the contract
            doNothing()
        }

        override fun beforeTextChanged(
            newPassword: CharSequence?,
            startIndex: Int,
            count: Int,
            after: Int
        ) {
            // Needed only to respect the contract
            doNothing()
        }

        override fun onTextChanged(
            newPassword: CharSequence?,
            startIndex: Int,
            before: Int,
            count: Int
        ) {
            // Fires on every edit, before the debounced checks run, so a ValidPassword state from
            // earlier text cannot leave continue enabled for unchecked text. Only
            // handlePasswordsState turns it back on.
            binding.continueButton.isEnabled = false
        }
    }

    override fun onAttach(context: Context) {
        // The viewModels factory lambdas read these lateinit factories, so injection must happen
        // before either delegate is first accessed. Otherwise reading them throws
        // UninitializedPropertyAccessException.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setImportantForAccessibility(
            binding.passwordTextField,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        )

        setupPasswordTextField()
        setupViewModelObservers()
        setupContinueButtonListener()
        // Runs after the watchers and observers are attached, passing both watchers and the screen
        // view model's current password.
        binding.passwordTextField.restoreInput(
            listeners = arrayOf(
                passwordTextWatcher,
                undebouncedTextWatcher,
            ),
            value = viewModel.currentPassword,
        )
    }

    private fun setupPasswordTextField() {
        binding.passwordTextField.apply {
            setInputType(TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD)
            endIconMode = END_ICON_PASSWORD_TOGGLE
            hideKeyboardWhenIMEDone(this@DallaTraSplitProcessPasswordSelectionFragment)
            // Both watchers stay attached for the view's lifetime. The debounced one drives
            // validation and the other only disables continue.
            addTextChangedListener(passwordTextWatcher)
            addTextChangedListener(undebouncedTextWatcher)
        }
    }

    private fun setupViewModelObservers() {
        viewModel.passwordState.observeNotNull(
            viewLifecycleOwner,
            ::handlePasswordsState,
        )
        // Verification results are not shown directly. They feed onPasswordVerified, and the
        // screen's view model turns them into a passwordState emission handled below.
        verifyPasswordViewModel.passwordValid.observeNotNull(
            viewLifecycleOwner,
            viewModel::onPasswordVerified,
        )
    }

    private fun handlePasswordsState(passwordState: PasswordState) {
        activityViewModel.onPasswordStateUpdated(passwordState)
        // Only ValidPassword enables continue. None and InvalidPassword both disable it, and every
        // PasswordState case is listed.
        binding.continueButton.isEnabled = when (passwordState) {
            PasswordState.ValidPassword -> true
            PasswordState.InvalidPassword,
            PasswordState.None,
            -> false
        }.exhaustive
    }

    /**
     * ValidPassword is passed as a constant because the button is enabled only in that state. If
     * the field's text is null, the click returns without calling createAccount.
     */
    private fun setupContinueButtonListener() = binding.continueButton.setOnClickListener {
        activityViewModel.createAccount(
            binding.passwordTextField.text?.toString() ?: return@setOnClickListener,
            PasswordState.ValidPassword,
        )
    }

    /**
     * Copies the two argument values under the "handle:" keys used to seed the view model's
     * SavedStateHandle. If the arguments or a key are missing, null is stored under that key.
     */
    internal fun buildDefaultArgs(): Bundle = Bundle().apply {
        putString(
            "handle:password",
            arguments?.getString(CURRENT_PASSWORD_BUNDLE_KEY),
        )
        putParcelable(
            "handle:passwordState",
            arguments?.getParcelable(CURRENT_PASSWORD_STATE_BUNDLE_KEY),
        )
    }

    companion object {
        /**
         * Callers put these keys in the fragment arguments, and buildDefaultArgs reads them back.
         */
        const val CURRENT_PASSWORD_BUNDLE_KEY = "bundle:currentPassword"
        const val CURRENT_PASSWORD_STATE_BUNDLE_KEY = "bundle:currentPasswordBundleKey"
    }
}
