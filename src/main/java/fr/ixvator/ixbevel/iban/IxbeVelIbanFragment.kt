/*
 * Shows an IBAN entry screen whose layout follows the states published by an activity-scoped view
 * model: loading, error, existing-IBAN placeholder, add, and validate. The fragment observes the
 * view model's state and add-result streams, swaps the visible containers to match, and forwards
 * edits and button clicks back to the view model. Typed text passes through input filters and text
 * watchers before it reaches the view model, while stored or placeholder text is written with the
 * filters removed. Add failures and ineligibility go to the host activity, which must implement
 * the listener.
 */
package fr.ixvator.ixbevel.iban

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelIbanViewModel.AddIbanResult
import fr.ixvator.ixbevel.iban.IxbeVelIbanViewModel.IbanState
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.ui.loadingbutton.LoadingButton

import javax.inject.Inject

class IxbeVelIbanFragment : Fragment() {

    /**
     * Outcomes the fragment hands to its host rather than showing itself.
     */
    interface AddIbanFailureListener {
        fun onAddIbanFailed()
        fun onUserNotEligible()
    }

    @Inject
    lateinit var viewModelFactory: IxbeVelIbanViewModel.Factory
    private lateinit var viewModel: IxbeVelIbanViewModel
    private var listener: AddIbanFailureListener? = null

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the interface makes this cast throw.
        listener = context as AddIbanFailureListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_payment_methods_iban_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        // True only on a fresh creation; on a restore it is false, and the text watcher then waits
        // for the resumed state before forwarding edits.
        initViews(newState = savedInstanceState == null)
    }

    private fun initViewModel() {
        // The view model is scoped to the activity, so its iban text outlives a recreation of this
        // fragment's view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[IxbeVelIbanViewModel::class.java]
            .apply {
                // Observers are bound to the view lifecycle, so they are removed with the view and
                // not stacked when the view is created again.
                ibanStates.observeNotNull(viewLifecycleOwner) { ibanState ->
                    when (ibanState) {
                        IbanState.Loading -> showLoading()
                        IbanState.Error -> showError()
                        IbanState.AlreadyHasIban -> showIbanPlaceholder()
                        IbanState.AddIban -> showAddIbanLayout()
                        IbanState.ValidateIban -> {
                            showValidateIbanLayout()
                            val editText = requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText)
                            editText.setSelectionToEnd()
                            KeyboardUtils.showInputMethod(this@IxbeVelIbanFragment)
                        }
                    }
                }

                // Each result first stops the validate button's loading indicator, whatever the
                // outcome.
                addIbanResults.observeNotNull(viewLifecycleOwner) { result ->
                    requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).stopLoading()
                    when (result) {
                        AddIbanResult.Success -> showAddIbanSuccess()
                        AddIbanResult.Failure -> listener?.onAddIbanFailed()
                        AddIbanResult.NotEligibleForIban -> listener?.onUserNotEligible()
                    }
                }
                // Called only after both observers are attached.
                onScreenLoaded()
            }
    }

    private fun initViews(newState: Boolean) {
        val ibanEditText = requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText)
        // The text is set before any filter or watcher is added, so this restore is neither
        // filtered nor sent back to the view model.
        ibanEditText.setText(viewModel.iban)
        ibanEditText.setSelectionToEnd()

        // Returning true consumes the touch, so the field's default touch handling does not run;
        // only the keyboard is raised.
        ibanEditText.setOnTouchListener { _, _ ->
            KeyboardUtils.showInputMethod(ibanEditText)
            true
        }

        // Input passes the IBAN filter, then is cut to viewModel.ibanLength, then uppercased; for
        // example, with a length of 27, a paste that would make the text longer is truncated.
        ibanEditText.filters = arrayOf(IbanInputFilter(), InputFilter.LengthFilter(viewModel.ibanLength), InputFilter.AllCaps())
        ibanEditText.addTextChangedListener(IbanTextWatcher())
        ibanEditText.addTextChangedListener(PrefixTextWatcher(ibanEditText, viewModel.ibanPrefix))
        ibanEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // A restored screen forwards edits only once resumed, so the restore after a
                    // configuration change does not replay the text into the view model. A disabled field is
                    // also skipped, since placeholder text is written into it while disabled and
                    // must not be taken as user input.
                    if ((newState || isResumed) && requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText).isEnabled) {
                        viewModel.onIbanChanged(s.toString())
                    }
                    // The button state is recomputed on every non-empty change, even when the edit
                    // was not forwarded; clearing the field leaves the button as it was.
                    requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).isEnabled = viewModel.isIbanValid()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<Button>(R.id.ixbeVelAddIbanButton).setOnClickListener {
            KeyboardUtils.hideInputMethod(requireActivity())
            viewModel.onAddIbanClicked()
        }
        requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).setOnClickListener {
            KeyboardUtils.hideInputMethod(requireActivity())
            viewModel.onValidateIbanClicked()
        }
    }

    /**
     * Of these five containers, exactly those passed in become visible and the others are hidden;
     * views outside this set are not touched.
     */
    private fun showNoneBut(vararg views: View) {
        setOf(
            requireView().findViewById<ProgressBar>(R.id.ixbeVelIbanProgressBar),
            requireView().findViewById<CardView>(R.id.ixbeVelCardView),
            requireView().findViewById<Group>(R.id.ixbeVelValidateIbanGroup),
            requireView().findViewById<Group>(R.id.ixbeVelAddIbanGroup),
            requireView().findViewById<ErrorView>(R.id.ixbeVelIbanErrorView)
        ).forEach {
            it.isVisible = it in views
        }
    }

    private fun showLoading() =
        showNoneBut(requireView().findViewById(R.id.ixbeVelIbanProgressBar))

    private fun showError() {
        showNoneBut(requireView().findViewById(R.id.ixbeVelIbanErrorView))
        requireView().findViewById<ErrorView>(R.id.ixbeVelIbanErrorView).apply {
            // The retry listener is set again each time the error state is shown.
            setRetryListener { viewModel.onRetry() }
        }
    }

    private fun showAddIbanLayout() {
        showNoneBut(requireView().findViewById(R.id.ixbeVelCardView), requireView().findViewById(R.id.ixbeVelAddIbanGroup))
        // The validate button is not one of the containers that showNoneBut toggles, so its
        // visibility is set here.
        requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).isVisible = false
    }

    private fun showValidateIbanLayout() {
        showNoneBut(requireView().findViewById(R.id.ixbeVelCardView), requireView().findViewById(R.id.ixbeVelValidateIbanGroup))
        requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).isVisible = true
        val ibanEditText = requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText)
        // Re-enables a field that a placeholder state disabled; since it is enabled, the setText
        // below passes through the watcher and may send the same text back to the view model.
        ibanEditText.isEnabled = true
        // Filters are removed so the stored IBAN is written unchanged, not cut or altered by the
        // length and IBAN filters.
        ibanEditText.doWithoutFilters {
            setText(viewModel.iban)
            setSelectionToEnd()
        }
        ibanEditText.requestFocus()
    }

    private fun showIbanPlaceholder() {
        showNoneBut(requireView().findViewById(R.id.ixbeVelCardView), requireView().findViewById(R.id.ixbeVelValidateIbanGroup))
        requireView().findViewById<LoadingButton>(R.id.ixbeVelValidateIbanButton).isVisible = false

        requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText).apply {
            // Disabled before the text is written, so the watcher does not forward the placeholder
            // to the view model.
            isEnabled = false
            doWithoutFilters {
                // Written without filters so the placeholder is not cut to the IBAN length or
                // altered by the IBAN filter.
                setText(viewModel.ibanPlaceholder)
            }
        }

    }

    private fun showAddIbanSuccess() {
        // Only the confirmation label is revealed; the other containers keep their visibility.
        requireView().findViewById<TextView>(R.id.ixbeVelInformationValidateIbanLabel).isVisible = true

        requireView().findViewById<EditText>(R.id.ixbeVelValidateIbanEditText).apply {
            // Disabling the field first keeps the placeholder text out of the view model, as in
            // showIbanPlaceholder.
            isEnabled = false
            doWithoutFilters {
                setText(viewModel.ibanPlaceholder)
                setSelectionToEnd()
            }
        }
        KeyboardUtils.hideInputMethod(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen is paused, so it does not stay open over another
        // screen.
        KeyboardUtils.hideInputMethod(requireActivity())
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the detached host.
        listener = null
    }
}

/**
 * Updates cursor position to the end
 */
private fun EditText.setSelectionToEnd() {
    // Places the caret after the last character; for an empty field this is position 0.
    setSelection(text.toString().length)
}

/**
 * Executes the block without any filters applied to this view. Sets the old filters back once done.
 */
private fun EditText.doWithoutFilters(block: EditText.() -> Unit) {
    // The current filter array is kept and set back after the block, so the filters from initViews
    // apply again to later typing.
    val hadFilters = filters
    filters = emptyArray<InputFilter>()

    block()

    filters = hadFilters
}
