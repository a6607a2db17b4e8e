/*
 * Shows a confirmation screen for moving a given amount under an agreement, with both values read
 * from the launching intent. When onScreenLoaded runs, it fills the title, subtitle and image,
 * builds the view model through the injected factory and subscribes to its two event streams.
 * Confirm and cancel clicks go to the view model. Its navigation events either finish the activity
 * or swap the whole content for the done fragment, and a failure event shows an error message.
 */
package fr.ixvator.daltador.ui.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.ui.P2PCyvaZaConfirmationActivity
import fr.ixvator.daltador.ui.transfer.done.TransferDoneFragment
import javax.inject.Inject

class P2PVehicleTransferFundsActivity : P2PCyvaZaConfirmationActivity() {

    @Inject
    lateinit var transferViewModelFactory: P2PVehicleTransferFundsViewModel.Factory
    private lateinit var transferViewModel: P2PVehicleTransferFundsViewModel

    /**
     * Read from the intent on each access. requireNotNull throws IllegalArgumentException if the
     * extra is absent, so the activity must be started with the extras newIntent puts in.
     */
    private val agreement: Agreement
        get() = requireNotNull(intent.getParcelableExtra(EXTRA_AGREEMENT))

    override val agreementId: String
        get() = agreement.id

    private val amount: Price
        get() = requireNotNull(intent.getParcelableExtra(EXTRA_AMOUNT)) { "Amount is missing" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so transferViewModelFactory is already set if
        // anything the base onCreate triggers reaches initViewModel.
        LbcInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onScreenLoaded(isAlreadyInitialized: Boolean, daltaDor: Agreement) {
        this.bindViews()
        this.initViewModel(
            agreement,
            amount,
        )
        // The load tracking event is sent only when isAlreadyInitialized is false, so a screen
        // that is already set up does not send it again.
        if (!isAlreadyInitialized) {
            this.transferViewModel.onInit()
        }
    }

    private fun bindViews() {
        binding.subtitleLabel.text = getString(R.string.p2p_vehicle_transfer_funds_subtitle)
        binding.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.p2p_vehicle_illus_d_day_exchange,
            ),
        )
        // The title is built from a string resource with the amount from the intent, through the
        // base class's formatSpannablePrice.
        binding.titleLabel.text = formatSpannablePrice(R.string.p2p_vehicle_transfer_funds_title, amount)
    }

    override fun onConfirmClick() = transferViewModel.onTransferFundsClick()

    override fun onCancelClick() = transferViewModel.onCancelClick()

    private fun initViewModel(agreement: Agreement, amount: Price) {
        // These assignments must come before the provider's get, because Factory.create reads all
        // three lateinit properties. A null adTrackingData fails here at the !! with a
        // NullPointerException.
        transferViewModelFactory.agreement = agreement
        transferViewModelFactory.amount = amount
        transferViewModelFactory.adTrackingData = adTrackingData!!
        // ViewModelProviders returns the view model already stored for this activity if there is
        // one. In that case the factory is not asked again, and the values just assigned are not
        // used.
        transferViewModel = ViewModelProviders.of(this, transferViewModelFactory)
            .get(P2PVehicleTransferFundsViewModel::class.java)
        observeTransferFundsEvents()
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // The observer is bound to this activity's lifecycle. Because the when is used as an
        // expression with exhaustive, every NavigationEvent subtype must have a branch.
        transferViewModel.navigationEvents.observeNotNull(this) { event ->
            when (event) {
                is P2PVehicleTransferFundsViewModel.NavigationEvent.Cancel -> this.finish()
                is P2PVehicleTransferFundsViewModel.NavigationEvent.ShowTransferDone -> {
                    startTransferDoneUi(event.agreement, event.amount)
                }
            }.exhaustive
        }
    }

    private fun startTransferDoneUi(agreement: Agreement, amount: Price) {
        // The done fragment replaces everything in android.R.id.content, so the confirmation views
        // are no longer shown.
        replaceFragment(
            android.R.id.content,
            TransferDoneFragment.newInstance(
                amount,
                agreement,
            ),
            "TransferDoneFragment",
        )
    }

    private fun observeTransferFundsEvents() {
        transferViewModel.transferFundsEvents.observeNotNull(this) { event ->
            when (event) {
                // Failure is the only TransferFundsEvent, so every event from this stream shows
                // the default error message.
                P2PVehicleTransferFundsViewModel.TransferFundsEvent.Failure -> {
                    showErrorMessage(R.string.p2p_vehicle_transaction_confirmation_error_default)
                }
            }.exhaustive
        }
    }

    companion object {

        private const val EXTRA_AGREEMENT = "extra:agreement"
        private const val EXTRA_AMOUNT = "extra:amount"

        /**
         * Builds the only intent that carries both extras the agreement and amount getters
         * require.
         */
        @JvmStatic
        fun newIntent(context: Context, agreement: Agreement, amount: Price): Intent {
            return Intent(context, P2PVehicleTransferFundsActivity::class.java).apply {
                putExtra(EXTRA_AGREEMENT, agreement)
                putExtra(EXTRA_AMOUNT, amount)
            }
        }
    }
}
