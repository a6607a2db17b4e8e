/*
 * Shows a warranty subscription form for an Agreement passed in the launching Intent and forwards
 * the typed first name, last name and mileage to the view model on submit. The activity then only
 * renders what the view model emits. Navigation events either open a URL in an external viewer and
 * close, close directly, or show a generic error toast. Input events set or clear per-field
 * errors, and a button state toggles the submit button. The Agreement must reach the injected
 * factory before the view model is first created, which the lazy viewModels block handles.
 */
package fr.ixvator.daltador.ui.warranty.subscription.form

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R.string
import fr.ixvator.daltador.databinding.ActivityWarrantySubscriptionFormBinding
import fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormViewModel.FormInputEvent
import fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormViewModel.NavigationEvent
import fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormViewModel.SubmitButtonState
import dagger.android.AndroidInjection
import javax.inject.Inject

class WarrantySubscriptionFormActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: WarrantySubscriptionFormViewModel.Factory
    private lateinit var binding: ActivityWarrantySubscriptionFormBinding
    /**
     * This block runs only when the view model is first created for this activity; if the extra is
     * missing it throws IllegalArgumentException at that moment, so the activity must be launched
     * through newIntent.
     */
    private val viewModel: WarrantySubscriptionFormViewModel by viewModels {
        factory.apply {
            setAgreement(intent.getParcelableExtra(EXTRA_AGREEMENT) ?: throw IllegalArgumentException("Required value was null."))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before the first access to viewModel in initViewModel, otherwise
        // the lateinit factory is still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityWarrantySubscriptionFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initViewModel()

        // Only a fresh start calls onInit; after recreation the view model from viewModels
        // survives with its state, so it is not initialised twice.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViews() {
        initToolbar()
        binding.submitButton.setOnClickListener {
            // Values are read as raw strings, mileage included; parsing and validation happen in
            // the view model, which replies through formInputsEvents.
            val firstName = binding.firstnameInput.text.toString()
            val lastName = binding.lastnameInput.text.toString()
            val mileage = binding.mileageInput.text.toString()
            viewModel.onFormSubmit(firstName, lastName, mileage)
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel() {
        viewModel.navigationEvents.observeNotNull(this) {
            when (it) {
                is NavigationEvent.ShowWarrantySubscription -> startWebUi(it.url)
                is NavigationEvent.Cancel -> finish()
                is NavigationEvent.ShowGenericError -> showGenericError()
            }.exhaustive
        }

        viewModel.formInputsEvents.observeNotNull(this) {
            when (it) {
                is FormInputEvent.InvalidFirstName -> showFirstNameError()
                is FormInputEvent.InvalidLastName -> showLastNameError()
                is FormInputEvent.InvalidMileage -> showMileageError()
                is FormInputEvent.ClearErrors -> clearInputsErrors()
            }.exhaustive
        }

        viewModel.submitButtonState.observeNotNull(this) {
            binding.submitButton.isEnabled = when (it) {
                SubmitButtonState.Disable -> false
                SubmitButtonState.Enable -> true
            }.exhaustive
        }
    }

    /**
     * Disabling the error as well as nulling its text removes the error area, so each field
     * returns to its normal layout.
     */
    private fun clearInputsErrors() {
        binding.firstnameInputLayout.error = null
        binding.firstnameInputLayout.isErrorEnabled = false
        binding.lastnameInputLayout.error = null
        binding.lastnameInputLayout.isErrorEnabled = false
        binding.mileageInputLayout.error = null
        binding.mileageInputLayout.isErrorEnabled = false
    }

    private fun showGenericError() = toast(
        string.p2p_vehicle_warranty_subscription_form_generic_error
    )

    /**
     * All three field errors share one message string, so the text does not say which rule failed.
     */
    private fun showFirstNameError() {
        binding.firstnameInputLayout.error = getString(
            string.p2p_vehicle_warranty_subscription_form_input_error
        )
    }

    private fun showLastNameError() {
        binding.lastnameInputLayout.error = getString(
            string.p2p_vehicle_warranty_subscription_form_input_error
        )
    }

    private fun showMileageError() {
        binding.mileageInputLayout.error = getString(
            string.p2p_vehicle_warranty_subscription_form_input_error
        )
    }

    /**
     * ACTION_VIEW lets the system choose an app for the URL, and the form finishes right after
     * handing off, so going back from that app does not return here.
     */
    private fun startWebUi(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
        finish()
    }

    companion object {
        private const val EXTRA_AGREEMENT = "extra:agreement"

        /**
         * Stores the Agreement under the private key that the viewModels block reads back with
         * getParcelableExtra.
         */
        fun newIntent(
            context: Context,
            agreement: Agreement
        ) = Intent(context, WarrantySubscriptionFormActivity::class.java)
            .putExtra(EXTRA_AGREEMENT, agreement)
    }
}
