/*
 * Drives the sign-up step where the user picks a pseudo, gets validation feedback, and moves on to
 * email selection. Each keystroke goes through one text watcher to both the activity-scoped flow
 * view model and this screen's view model. The screen view model's pseudoState is observed and
 * turned into the field's error display and the continue button's enabled flag. The CGV and CGU
 * links in the legal text open web pages through the injected navigator. Injection must finish in
 * onAttach before the assisted view model or the navigator is touched.
 */
package fr.ixvator.features.dallatra.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.assistedViewModel
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.databinding.DallaTraSplitProcessPseudoSelectionLayoutBinding
import fr.ixvator.features.dallatra.utils.hideKeyboardWhenIMEDone
import fr.ixvator.features.dallatra.utils.restoreInput
import fr.ixvator.features.dallatra.utils.setCGVCGUClickableParts
import fr.ixvator.features.dallatra.utils.setState
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPseudoSelectionViewModel
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPseudoSelectionViewModel.PseudoState
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject
import fr.ixvator.common.android.R as commonR

class DallaTraSplitProcessPseudoSelectionFragment : Fragment(R.layout.account_part_creation_split_process_pseudo_selection_layout) {

    @Inject
    lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    @Inject
    lateinit var viewModelFactory: DallaTraSplitProcessPseudoSelectionViewModel.Factory

    /**
     * Built lazily from the injected factory with a saved-state handle, so its first access must
     * come after onAttach has run injection.
     */
    private val viewModel: DallaTraSplitProcessPseudoSelectionViewModel by assistedViewModel { handle ->
        viewModelFactory.create(handle)
    }

    /**
     * Scoped to the hosting activity, so the pseudo and the navigation request are shared with the
     * other steps of the split process.
     */
    private val activityViewModel: DallaTraSplitProcessViewModel by activityViewModels()
    private val binding by viewBinding(DallaTraSplitProcessPseudoSelectionLayoutBinding::bind)

    /**
     * Held in a field so the same instance can be registered on the text field and handed to
     * restoreInput.
     */
    private val pseudoTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = doNothing()
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = doNothing()
        // Both view models get every change: the flow model receives a String, or null when the
        // Editable is null, and the screen model receives the raw Editable for validation.
        override fun afterTextChanged(s: Editable?) {
            activityViewModel.onPseudoUpdated(s?.toString())
            viewModel.onPseudoChanged(s)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and navigator are set before any
        // later lifecycle step reads them.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickableSpan()
        setupPseudoTextField()
        setupViewModelObservers()
        setupContinueButtonListener()

        // Runs after the watcher and observer are set up, passing the screen view model's
        // currentPseudo and the watcher array.
        binding.pseudoTextField.restoreInput(
            watchers = arrayOf(pseudoTextWatcher),
            currentText = viewModel.currentPseudo
        )
    }

    private fun setupClickableSpan() {
        binding.cgvTextView.setCGVCGUClickableParts(
            id = R.string.account_part_creation_personal_data_cgv_cgu,
            cgvLabel = R.string.account_part_creation_personal_data_cgv,
            cguLabel = R.string.account_part_creation_personal_data_cgu,
            onCGVClick = ::onCGVLinkClicked,
            onCGUClick = ::onCGULinkClicked
        )
    }

    private fun setupPseudoTextField() {
        binding.pseudoTextField.addTextChangedListener(pseudoTextWatcher)
        binding.pseudoTextField.hideKeyboardWhenIMEDone(this)
    }

    private fun setupViewModelObservers() {
        // Tied to viewLifecycleOwner, so state updates stop when the view is destroyed, even
        // though the fragment may live on.
        viewModel.pseudoState.observeNotNull(viewLifecycleOwner, ::handlePseudoState)
    }

    private fun setupContinueButtonListener() {
        binding.continueButton.setOnClickListener {
            // Reads the text straight from the field rather than from view model state, and does
            // nothing if the text is null. The button can only be clicked after a ValidPseudo
            // state has enabled it.
            binding.pseudoTextField.text?.toString()?.let { pseudo ->
                activityViewModel.goToEmailSelection(pseudo)
            }
        }
    }

    /**
     * Every state maps to one call to handleState. For example, PseudoTooShort shows the too-short
     * message and disables continue, while None clears the error but still keeps continue
     * disabled. exhaustive makes a new PseudoState case a compile error here.
     */
    private fun handlePseudoState(pseudoState: PseudoState) {
        when (pseudoState) {
            PseudoState.InvalidPseudo -> handleState(
                errorMessage = getString(R.string.account_part_creation_personal_data_invalid_username_error),
                isError = true,
                isValid = false
            )
            PseudoState.PseudoTooLong -> handleState(
                errorMessage = getString(R.string.account_part_creation_personal_data_invalid_username_too_long),
                isError = true,
                isValid = false
            )
            PseudoState.PseudoTooShort -> handleState(
                errorMessage = getString(R.string.account_part_creation_personal_data_invalid_username_too_short),
                isError = true,
                isValid = false
            )
            PseudoState.ValidPseudo -> handleState(
                errorMessage = null,
                isError = false,
                isValid = true
            )
            PseudoState.None -> handleState(
                errorMessage = null,
                isError = false,
                isValid = false
            )
        }.exhaustive
    }

    /**
     * Opens a web view with the CGV url string as target and the CGV label as title.
     */
    private fun onCGVLinkClicked() {
        startActivity(
            progressWebViewNavigator.newIntent(
                requireContext(),
                getString(commonR.string.commonandroid_cgv_url_part),
                getString(R.string.account_part_creation_personal_data_cgv)
            )
        )
    }

    private fun onCGULinkClicked() {
        startActivity(
            progressWebViewNavigator.newIntent(
                requireContext(),
                getString(commonR.string.commonandroid_cgu_url_part),
                getString(R.string.account_part_creation_personal_data_cgu)
            )
        )
    }

    /**
     * Only place that changes the field's error look and the button's enabled flag, so they always
     * change together.
     */
    private fun handleState(
        errorMessage: String?,
        isError: Boolean,
        isValid: Boolean
    ) {
        binding.apply {
            pseudoTextField.setState(isError, errorMessage)
            continueButton.isEnabled = isValid
        }
    }
}
