/*
 * Shows one installments payment option, 3x or 4x as given in the fragment arguments, as a
 * selectable row with a personal-details form, and connects that form to an assisted view model.
 * Tapping the row reports the matching PaymentMethod to the parent view model, and the view
 * model's checked state decides whether this row's form is shown. Most fields send their text
 * straight to the view model. City or postal code text instead passes through a trimmed,
 * debounced, de-duplicated flow first. Navigation events either launch a web view activity, whose
 * result returns to the view model as a confirmation flag, or show an error snackbar.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.R as commonandroid_R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.setDrawableEnd
import fr.ixvator.common.android.extensions.views.setSelectionToEnd
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.viewmodel.assistedViewModel
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodPaymentMethodInstallmentsBinding
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodFragment
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.webview.InstallmentsWebViewActivity
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

class InstallmentsPaymentMethodFragment :
    PaymentMethodFragment(R.layout.select_payment_method_payment_method_installments) {

    /**
     * Set by injection in onAttach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: InstallmentsPaymentMethodViewModel.Factory

    // region Properties

    private val binding by viewBinding(SelectPaymentMethodPaymentMethodInstallmentsBinding::bind)

    /**
     * Created lazily from the saved-state handle and this fragment's installmentsType. Its first
     * access is in onViewCreated, after injection has set the factory.
     */
    override val viewModel: InstallmentsPaymentMethodViewModel by assistedViewModel { handle ->
        viewModelFactory.create(
            handle,
            installmentsType
        )
    }

    private val installmentsType: InstallmentsType by lazy {
        // A missing arguments bundle makes requireArguments throw, and a missing key makes
        // requireNotNull throw. A value of another type fails the cast.
        requireNotNull(requireArguments().getSerializable("arg:installments_type")) as InstallmentsType
    }

    /**
     * Holds the latest raw city text. StateFlow drops a value equal to the current one and starts
     * at "", so "" reaches the collector once the 300 ms debounce ends.
     */
    private val cityZipCodeInputProcessor = MutableStateFlow("")
    /**
     * The trim never yields null, so mapNotNull only maps here. If "75" and then "750" arrive
     * within 300 ms, only "750" passes. If a later "Paris " follows an emitted "Paris", it trims
     * to the same value and distinctUntilChanged suppresses it.
     */
    private var debouncedCityZipCodeInput = cityZipCodeInputProcessor.mapNotNull {
        it.trim()
    }
        .debounce(300)
        .distinctUntilChanged()

    /**
     * Registered while the fragment is constructed, because the Activity Result API rejects
     * registration once the fragment is created.
     */
    private val installmentsWebViewActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onInstallmentsWebViewActivityResult
    )

    // endregion

    // region Lifecycle and init

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets viewModelFactory before any code in the parent
        // class runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }

    /**
     * Observes the view model states and events.
     */
    private fun initObservers() {
        viewModel.installmentsOptionCheckedState.observe(viewLifecycleOwner) {
            // Compared by identity against this fragment's enum constant, so only the row whose
            // type the state names is shown as selected.
            val isSelected = installmentsType === it
            if (isSelected) {
                // Reports the radio button as the focused child to its parent, which scrolling
                // parents use to bring that child into view.
                binding.radioButton.parent.requestChildFocus(
                    binding.radioButton,
                    binding.radioButton
                )
            }
            // Unselected rows hide their form, so only the chosen option's form is visible.
            binding.formContainer.isVisible = isSelected
            binding.radioButton.isChecked = isSelected
            binding.root.isSelected = isSelected
        }

        viewModel.citySuggestionsState.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is InstallmentsPaymentMethodViewModel.CitySuggestionsState.Show -> {
                    binding.cityOrPostalCodeInput.apply {
                        // A new adapter is built on every Show. The click listener maps the
                        // clicked position back into the same suggestions list, which works
                        // because map keeps the list order.
                        setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                commonandroid_R.layout.commonandroid_spinner_item,
                                it.suggestions.map { c -> c.label }.toTypedArray()
                            )
                        )
                        setOnItemClickListener { _, _, position, _ ->
                            viewModel.onCitySuggestionItemClick(it.suggestions[position])
                            // After a city is picked, focus moves on to the phone field.
                            binding.phoneNumberInput.requestFocus()
                        }
                        // Opened explicitly because the suggestions arrive asynchronously, after
                        // the text change that asked for them.
                        showDropDown()
                    }
                }

                is InstallmentsPaymentMethodViewModel.CitySuggestionsState.Hide -> {
                    binding.cityOrPostalCodeInput.dismissDropDown()
                }
            }.exhaustive
        }

        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowOneyFormWebView -> {
                    startOneyFormWebViewUi(it.redirectUri, it.paymentMethod)
                }

                is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowSnackbarError -> {
                    showSnackbarError(errorMessage = it.errorMessageRes)
                }
            }.exhaustive
        }

        // Empties all five text fields, including the city field that is fed through the debounced
        // flow.
        viewModel.clearFormEvent.observe(viewLifecycleOwner) {
            binding.firstNameInput.setText("")
            binding.nameInput.setText("")
            binding.cityOrPostalCodeInput.setText("")
            binding.billingAddressInput.setText("")
            binding.phoneNumberInput.setText("")
        }

        // The first-name, last-name and phone validity states all go through updateInput, which
        // can rewrite the field text.
        viewModel.firstNameInputValidityState.observeNotNull(viewLifecycleOwner) {
            updateInput(
                inputLayout = binding.firstNameInputLayout,
                input = binding.firstNameInput,
                inputValidity = it
            )
        }

        viewModel.lastNameInputValidityState.observeNotNull(viewLifecycleOwner) {
            updateInput(
                inputLayout = binding.nameInputLayout,
                input = binding.nameInput,
                inputValidity = it
            )
        }

        viewModel.phoneNumberInputValidityState.observeNotNull(viewLifecycleOwner) {
            updateInput(
                inputLayout = binding.phoneNumberInputLayout,
                input = binding.phoneNumberInput,
                inputValidity = it
            )
        }

        // Collected in the view's lifecycleScope, so the collector ends with the view;
        // collectLatest cancels a pending handler when newer text arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            debouncedCityZipCodeInput.collectLatest {
                viewModel.onFormInputChange(cityOrPostalCode = it)
            }
        }
    }

    /**
     * The outcome comes back through installmentsWebViewActivityResult and is handled in
     * onInstallmentsWebViewActivityResult.
     */
    private fun startOneyFormWebViewUi(redirectUri: String, paymentMethod: PaymentMethod) {
        installmentsWebViewActivityLauncher.launch(
            InstallmentsWebViewActivity.newIntent(
                context = requireContext(),
                redirectUrl = redirectUri,
                screenTitle = getString(R.string.select_payment_method_installments_webview_title),
                paymentMethod = paymentMethod
            )
        )
    }

    private fun initViews() {
        // Formats the label with the installment count, for example 3 for INSTALLMENTS_3.
        binding.installmentsIcon.text = getString(
            R.string.select_payment_method_installments,
            installmentsType.installmentCount
        )

        binding.root.setOnClickListener {
            // An exhaustive when over the two enum constants, so each type maps to exactly one
            // PaymentMethod.
            val paymentMethod = when (installmentsType) {
                InstallmentsType.INSTALLMENTS_3 -> PaymentMethod.Installments3x
                InstallmentsType.INSTALLMENTS_4 -> PaymentMethod.Installments4x
            }
            // Selection goes to the parent view model, not to this fragment's own view model.
            parentViewModel.onSelectPaymentMethod(paymentMethod)
        }
        initForm()
    }

    fun initForm() {
        with(binding) {
            // Each callback passes only its own named argument to onFormInputChange.
            firstNameInput.initFirstNameOneyFormInput { viewModel.onFormInputChange(firstName = it) }

            nameInput.initNameOneyFormInput { viewModel.onFormInputChange(name = it) }

            billingAddressInput.initStreetOneyFormInput {
                viewModel.onFormInputChange(billingAddress = it)
            }

            cityOrPostalCodeInput.initCityOrPostalCodeOneyFormInput {
                // Only the shared state flow is updated here. The view model receives this text
                // later, from the debounced collector.
                cityZipCodeInputProcessor.value = it
            }

            // Lets the suggestion dropdown appear after a single typed character.
            cityOrPostalCodeInput.threshold = 1

            phoneNumberInput.initPhoneNumberOneyFormInput {
                viewModel.onFormInputChange(phoneNumber = it)

                // Input counts as complete at 12 characters once whitespace is removed, for
                // example "+12 345 678 901". Focus is then cleared.
                if (it.removeWhiteSpace().length == 12) {
                    phoneNumberInput.clearFocus()
                }
            }
        }
    }

    /**
     * filterNotTo drops every whitespace character, including tabs and newlines, not just spaces.
     */
    private fun String.removeWhiteSpace() = filterNotTo(StringBuilder()) { it.isWhitespace() }.toString()

    private fun updateInput(
        inputLayout: TextInputLayout,
        input: TextInputEditText,
        inputValidity: InstallmentsFormValidator.InputValidity
    ) {
        // Error and end drawable are reset first, so each state starts from a clean field.
        inputLayout.error = null
        input.setDrawableEnd(null)

        when (inputValidity) {
            is InstallmentsFormValidator.InputValidity.Valid -> {
                // A Valid result replaces the typed text with the validator's value. The cursor is
                // then moved to the end so typing can continue.
                input.setText(inputValidity.input)
                input.setSelectionToEnd()
            }

            is InstallmentsFormValidator.InputValidity.Invalid -> {
                // A null messageRes leaves the error cleared.
                inputLayout.error = inputValidity.messageRes?.let { getString(it) }
            }

            is InstallmentsFormValidator.InputValidity.Idle -> {
                // Idle also resets the field's background tint.
                idleInput(inputLayout, input)
            }
        }.exhaustive
    }

    private fun idleInput(inputLayout: TextInputLayout, input: TextInputEditText) {
        // A null tint list removes any tint set on the field's background.
        ViewCompat.setBackgroundTintList(input, null)
        input.setDrawableEnd(null)
        inputLayout.error = null
    }

    /**
     * Snackbar takes a custom duration in milliseconds. Lint expects one of its LENGTH constants,
     * hence the suppression.
     */
    @SuppressLint("WrongConstant")
    private fun showSnackbarError(@StringRes errorMessage: Int) {
        Snackbar.make(binding.root, errorMessage, 6000).show()
    }

    // endregion

    // region Events

    private fun onInstallmentsWebViewActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. Any other result code is ignored, and the view model is not
        // told.
        when (result.resultCode) {
            -1 -> {
                // Missing result data or a missing extra both count as not confirmed.
                val isInstallmentsConfirmed = result.data?.getBooleanExtra(
                    "result:is_installments_confirmed",
                    false
                ) == true

                viewModel.onInstallmentsConfirmation(isInstallmentsConfirmed)
            }
        }
    }

    // endregion

    companion object
}
