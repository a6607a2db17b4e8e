/*
 * Collects a first and last name in a form and passes them to a view model built with ad tracking
 * data from the launching Intent. The view model answers with field error events, a submit result
 * and a cancel event. On success the wallet goes back to the caller with RESULT_OK, and on cancel
 * the result is RESULT_CANCELED; both finish the activity. Callers must build the Intent with
 * newIntent so the tracking extra is present.
 */
package fr.ixvator.daltador.ui.wallet.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.ActivityWalletFormBinding
import fr.ixvator.daltador.tracking.AdTrackingData
import javax.inject.Inject

internal class WalletFormActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWalletFormBinding

    @Inject
    lateinit var viewModelFactory: WalletFormViewModel.Factory

    /**
     * Built on first access, in initViewModel after injection. The tracking data is put on the
     * factory before the provider asks it to create the model. If the model already exists, the
     * provider returns it and the factory is not used. A missing extra throws
     * IllegalStateException.
     */
    private val viewModel: WalletFormViewModel by lazy {
        val adTrackingData = intent.getParcelableExtra<AdTrackingData>("extra:tracking_data_ad")
            ?: throw IllegalStateException(
                "extra:tracking_data_ad parcelable value is required but not present in the Intent's extras."
            )
        viewModelFactory.adTrackingData = adTrackingData
        ViewModelProvider(this, viewModelFactory).get(WalletFormViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any access to viewModel, because the lazy block reads viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityWalletFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initViewModel()

        // onInit runs only on a first start, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViews() {
        binding.apply {
            submitButton.setOnClickListener {
                // Errors from an earlier submit are cleared first, so only the fields the view
                // model flags again show an error.
                clearFormErrors()
                viewModel.onFormSubmit(
                    firstName = firstNameInput.text.toString(),
                    lastName = lastNameInput.text.toString()
                )
            }

            closeButton.setOnClickListener {
                viewModel.onCancelClick()
            }
        }
    }

    private fun initViewModel() {
        // Both fields share one default message; the event only says which field failed.
        viewModel.formInputsErrorEvents.observeNotNull(this) {
            when (it) {
                is WalletFormViewModel.FormInputsErrorEvent.FirstName -> showFirstNameError(
                    R.string.p2p_vehicle_wallet_form_error_input_default
                )

                is WalletFormViewModel.FormInputsErrorEvent.LastName -> showLastNameError(
                    R.string.p2p_vehicle_wallet_form_error_input_default
                )
            }.exhaustive
        }

        viewModel.formSubmitEvent.observeNotNull(this) {
            when (it) {
                is WalletFormViewModel.FormSubmitEvent.Success -> {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(RESULT_EXTRA_DATA_WALLET, it.wallet)
                    )
                    finish()
                }

                is WalletFormViewModel.FormSubmitEvent.Failure -> doNothing()
            }
        }

        viewModel.navigationEvents.observeNotNull(this) {
            when (it) {
                WalletFormViewModel.NavigationEvent.Cancel -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    private fun showFirstNameError(@StringRes messageRes: Int) {
        binding.firstNameInputLayout.error = getString(messageRes)
    }

    private fun showLastNameError(@StringRes messageRes: Int) {
        binding.lastNameInputLayout.error = getString(messageRes)
    }

    private fun clearFormErrors() {
        binding.apply {
            firstNameInputLayout.error = null
            lastNameInputLayout.error = null
        }
    }

    companion object {

        /**
         * Key under which a successful submit returns the wallet in the result Intent.
         */
        const val RESULT_EXTRA_DATA_WALLET = "result_extra_data:wallet"

        @JvmStatic
        fun newIntent(
            context: Context,
            adTrackingData: AdTrackingData
        ) = Intent(context, WalletFormActivity::class.java).apply {
            // This key must match the one read in the viewModel lazy block, or that block throws
            // on launch.
            putExtra("extra:tracking_data_ad", adTrackingData)
        }
    }
}
