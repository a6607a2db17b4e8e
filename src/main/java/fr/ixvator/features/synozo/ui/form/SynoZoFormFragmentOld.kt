/*
 * Runs a vehicle estimation form. It sends numberplate, city/zipcode, mileage and condition input
 * to a form view model, then draws that model's LiveData states back into the fields, a suggestion
 * popup, the continue button and an error snackbar. Listeners and text watchers carry input one
 * way, and observeViewModel carries state the other way. setCityZipcodeTextSilently detaches the
 * city watcher while it writes, so text set by the model is not reported back as user input. The
 * popup and its adapter live only as long as the view and are cleared in onDestroyView.
 */
package fr.ixvator.features.synozo.ui.form

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.text.NumberplateTextWatcher
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoFormFragmentBinding
import fr.ixvator.features.synozo.ui.SynoZoViewModel
import fr.ixvator.features.synozo.ui.entities.VehicleCondition
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld.CityZipcodeSuggestionsState
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld.ContinueButtonState
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld.MileageFieldState
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld.NavigationEvent
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld.NumberplateFieldState
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

@AndroidEntryPoint
class SynoZoFormFragmentOld :
    Hilt_SynoZoFormFragmentOld(R.layout.vehicle_estimation_form_fragment) {

    companion object {

        const val TAG = "SynoZoFormFragment"

        fun newInstance(): SynoZoFormFragmentOld = SynoZoFormFragmentOld()
    }

    /**
     * Built on first use by showSuggestions, reused after that, and set to null when the view is
     * destroyed.
     */
    private var popupWindow: ListPopupWindow? = null

    /**
     * Created in setupCityZipcodeTextField and shared by the popup and the suggestion handlers. It
     * becomes null after the view is destroyed, so every use goes through a safe call.
     */
    private var suggestionsAdapter: CityZipcodeSuggestionsAdapter? = null

    /**
     * Scoped to the host activity, so result and no-result navigation reaches a model that
     * outlives this fragment.
     */
    private val activityViewModel: SynoZoViewModel by activityViewModels()

    private val viewModel: SynoZoFormViewModelOld by viewModels()

    private val binding by viewBinding(SynoZoFormFragmentBinding::bind)

    /**
     * Forwards whatever text NumberplateTextWatcher reports to the view model.
     */
    private val numberplateTextWatcher = NumberplateTextWatcher { text ->
        viewModel.onNumberplateUpdated(text)
    }

    private val cityZipcodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing to do.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing to do.
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is sent as an empty string.
            viewModel.onCityZipcodeTextUpdated(s?.toString().orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields are filled from the view model's current values before observers attach.
        setupToolbar()
        setupNumberplateTextField()
        setupCityZipcodeTextField()
        setupMileageTextField()
        setupContinueButton()
        setupVehicleCondition()

        observeViewModel()

        // Runs only on first creation, so a recreated view does not fire onDisplayed again.
        if (savedInstanceState == null) {
            viewModel.onDisplayed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The popup is anchored to a view of the destroyed layout. Dismissing and dropping it
        // makes the next view build a new one.
        suggestionsAdapter = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun setupToolbar() {
        requireAppCompatActivity().supportActionBar?.setTitle(R.string.vehicle_estimation_form_toolbar_title)
    }

    private fun setupNumberplateTextField() = with(binding.content.numberplateTextField) {
        // Appends to the existing filters instead of replacing them, so filters from the layout
        // are kept.
        filters += InputFilter.AllCaps()
        // Text is restored before the watcher is added, so the restore is not reported as a
        // numberplate update.
        setText(viewModel.currentNumberplate)
        addTextChangedListener(numberplateTextWatcher)
        setOnFocusChangeListener { _, hasFocus ->
            viewModel.onNumberplateFocusChanged(hasFocus)
        }
        requestFocus()
    }

    private fun setupCityZipcodeTextField() {
        suggestionsAdapter = CityZipcodeSuggestionsAdapter(requireContext())

        with(binding.content.cityZipcodeTextField) {
            // Same order as the numberplate field: restore first, then attach the watcher.
            setText(viewModel.cityZipcodeInput)
            addTextChangedListener(cityZipcodeTextWatcher)
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.onCityZipcodeFocusChanged(hasFocus)
            }
        }
    }

    private fun setupMileageTextField() = with(binding.content.mileageTextField) {
        // A null mileage shows an empty field.
        setText(viewModel.currentMileageKm?.toString().orEmpty())
        setInputType(InputType.TYPE_CLASS_NUMBER)
        // Allows at most six digits, so the largest value is 999999 and toLongOrNull cannot
        // overflow.
        filters += InputFilter.LengthFilter(6)
        addOnTextChangedListener { text ->
            val mileage = text?.toString()?.toLongOrNull()
            // Empty or unparsable text is sent as null.
            viewModel.onMileageUpdated(mileage)
        }
    }

    private fun setupContinueButton() = binding.continueButton.setOnClickListener {
        hideInputMethod()
        viewModel.onContinueButtonClicked()
    }

    private fun setupVehicleCondition() {
        with(binding.content) {
            // Each button is paired with its condition and only reports selection. The checked
            // state is drawn later by handleVehicleCondition when selectedVehicleCondition emits.
            listOf(
                newRadioButton to VehicleCondition.NEW,
                excelentRadioButton to VehicleCondition.EXCELENT,
                goodRadioButton to VehicleCondition.GOOD,
                averageRadioButton to VehicleCondition.AVERAGE,
                brokenRadioButton to VehicleCondition.BROKEN,
            ).forEach { (button, condition) ->
                button.populate(condition)
                button.setSelectedListener {
                    viewModel.onVehicleConditionSelected(condition)
                }
            }
        }
    }

    private fun handleVehicleCondition(vehicleCondition: VehicleCondition) = with(binding) {
        with(content) {
            listOf(
                newRadioButton,
                excelentRadioButton,
                goodRadioButton,
                averageRadioButton,
                brokenRadioButton,
            ).forEach {
                // All buttons are cleared first, so only the button matched below stays checked.
                it.setChecked(false)
            }
            // The when is an expression over the enum, so a new VehicleCondition value fails to
            // compile until it is mapped here.
            when (vehicleCondition) {
                VehicleCondition.AVERAGE -> averageRadioButton
                VehicleCondition.BROKEN -> brokenRadioButton
                VehicleCondition.EXCELENT -> excelentRadioButton
                VehicleCondition.GOOD -> goodRadioButton
                VehicleCondition.NEW -> newRadioButton
            }.setChecked(true)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and attach again to
        // a new one.
        cityZipcodeInputState.observeNotNull(viewLifecycleOwner, ::handleCityZipcodeInputState)
        cityZipcodeSuggestionsState.observeNotNull(viewLifecycleOwner, ::handleCityZipcodeSuggestionsState)
        numberplateFieldState.observeNotNull(viewLifecycleOwner, ::handleNumberplateFieldState)
        mileageFieldState.observeNotNull(viewLifecycleOwner, ::handleMileageFieldState)
        continueButtonState.observeNotNull(viewLifecycleOwner, ::handleContinueButtonState)
        errorEvent.observeNotNull(viewLifecycleOwner) { handleErrorEvent() }
        navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
        // Both navigation streams share one handler.
        showConditionFormNavigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
        selectedVehicleCondition.observeNotNull(viewLifecycleOwner, ::handleVehicleCondition)
    }

    private fun handleCityZipcodeInputState(input: String) = setCityZipcodeTextSilently(input)

    private fun handleCityZipcodeSuggestionsState(state: CityZipcodeSuggestionsState) {
        // On Loading, the current list and popup stay unchanged. On Failure, the popup shows an
        // empty list.
        return when (state) {
            is CityZipcodeSuggestionsState.Failure -> showSuggestions(emptyList())

            is CityZipcodeSuggestionsState.Loading -> Unit

            is CityZipcodeSuggestionsState.Success -> showSuggestions(state.suggestions)

            is CityZipcodeSuggestionsState.None -> {
                // None closes the popup and empties the adapter but keeps the popup instance for
                // reuse.
                popupWindow?.dismiss()
                suggestionsAdapter?.setItems(emptyList())
            }
        }.exhaustive
    }

    private fun showSuggestions(suggestions: List<String>) {
        // The adapter is always updated, even when the popup will not open.
        suggestionsAdapter?.setItems(suggestions)

        // The popup opens only while the fragment is at least RESUMED. Before that, only the list
        // is refreshed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // An existing popup is reused, and one is built only the first time.
        val popupWindow = popupWindow ?: buildPopupWindow()
        this.popupWindow = popupWindow
        popupWindow.show()
    }

    private fun handleNumberplateFieldState(numberplateFieldState: NumberplateFieldState) {
        when (numberplateFieldState) {
            // Default clears any error shown on the layout.
            NumberplateFieldState.Default -> setState(binding.content.numberplateTextLayout, false)
            NumberplateFieldState.InvalidFormat -> setState(
                textLayout = binding.content.numberplateTextLayout,
                shouldShowError = true,
                errorString = getString(R.string.vehicle_estimation_form_numberplate_invalid),
            )

            NumberplateFieldState.NotFound -> setState(
                textLayout = binding.content.numberplateTextLayout,
                shouldShowError = true,
                errorString = getString(R.string.vehicle_estimation_form_numberplate_not_found),
            )
        }.exhaustive
    }

    private fun handleMileageFieldState(mileageFieldState: MileageFieldState) {
        when (mileageFieldState) {
            MileageFieldState.Default -> {
                // The error flag and text are both cleared, so no stale message stays.
                binding.content.mileageTextField.isErrorEnabled = false
                binding.content.mileageTextField.errorText = null
            }

            MileageFieldState.InvalidValue -> {
                binding.content.mileageTextField.isErrorEnabled = true
                binding.content.mileageTextField.errorText = getString(R.string.vehicle_estimation_form_mileage_invalid)
            }
        }.exhaustive
    }

    private fun handleContinueButtonState(continueButtonState: ContinueButtonState) {
        // Loading keeps the button enabled while it shows progress, and any other state disables
        // it. For example, Loading gives enabled and loading, Enabled gives enabled and not
        // loading.
        binding.continueButton.isEnabled = continueButtonState is ContinueButtonState.Enabled ||
            continueButtonState is ContinueButtonState.Loading
        binding.continueButton.isLoading = continueButtonState is ContinueButtonState.Loading
    }

    private fun handleErrorEvent() {
        val snackbar = BrikkeSnackbar(
            parentView = binding.root,
            text = getString(R.string.vehicle_estimation_form_failure),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
        )
        // The snackbar is anchored to the continue button so it does not cover it.
        snackbar.show(binding.continueButton)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // ShowNoResult and ShowResult go to the activity model. ShowVehicleCondition only changes
        // this view.
        return when (event) {
            is NavigationEvent.ShowNoResult -> activityViewModel.onNoResult(event.vehicle)

            is NavigationEvent.ShowResult -> activityViewModel.onMatchResult(event.match)

            is NavigationEvent.ShowVehicleCondition -> {
                // Reveals the condition section, which the model can then fill through
                // selectedVehicleCondition.
                binding.content.vehicleConditionContainer.visibility = View.VISIBLE
            }
        }.exhaustive
    }

    private fun setCityZipcodeTextSilently(text: String) = with(binding.content.cityZipcodeTextField) {
        // When the text is already equal, nothing is written. For example, after the user types
        // "Pa" and the model echoes "Pa", the cursor stays where it is.
        if (this@with.text.toString() != text) {
            // The watcher is removed while writing, so this change does not call
            // onCityZipcodeTextUpdated and loop back through the model.
            removeTextChangedListener(cityZipcodeTextWatcher)
            setText(text)
            // Puts the cursor at the end of the new text.
            setPosition(text.length)
            addTextChangedListener(cityZipcodeTextWatcher)
        }
    }

    private fun buildPopupWindow() = ListPopupWindow(requireContext()).apply {
        setAdapter(suggestionsAdapter)
        anchorView = binding.content.cityZipcodeTextField
        // Picking a suggestion closes the popup, writes the text silently, hides the keyboard and
        // then reports the choice. The model gets onCityZipcodeSelected but no text update.
        setOnItemClickListener { _, _, position, _ ->
            popupWindow?.dismiss()
            // A click that arrives after the adapter is cleared is ignored.
            val suggestion = suggestionsAdapter?.getItem(position) ?: return@setOnItemClickListener
            setCityZipcodeTextSilently(suggestion)
            hideInputMethod()
            viewModel.onCityZipcodeSelected(suggestion)
        }
    }

    /**
     * The error text is applied only when shouldShowError is true. Otherwise it is cleared even if
     * errorString is given.
     */
    private fun setState(textLayout: TextInputLayout, shouldShowError: Boolean, errorString: String? = null) {
        textLayout.isErrorEnabled = shouldShowError
        textLayout.error = if (shouldShowError) errorString else null
    }
}
