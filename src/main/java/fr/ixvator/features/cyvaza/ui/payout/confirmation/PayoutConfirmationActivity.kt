/*
 * Shows a Compose payout confirmation screen and drives it from PayoutConfirmationViewModel. The
 * screen renders loader visibility and payout amount from the view model's LiveData, and it
 * forwards validate and back clicks to the view model. The view model answers with
 * PayoutConfirmationEvent values. The activity maps each event to a fragment on
 * android.R.id.content, a generic error, or finishing. newIntent builds the launching Intent and
 * its extras.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.addFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError

@AndroidEntryPoint
class PayoutConfirmationActivity : AppCompatActivity() {

    val payoutViewModel: PayoutConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit, so the event observer is registered once when the content first
            // composes, not again on every recomposition.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(lifecycleOwner)
            }
            val isLoading by payoutViewModel.loaderVisibilityState.observeAsState(false)
            val payoutAmount by payoutViewModel.payoutAmountState.observeAsState()

            LighthouseTheme {
                PayoutConfirmationScreen(
                    isLoading = isLoading,
                    toolbarTitle = payoutAmount.toString(),
                    onValidationClicked = {
                        payoutViewModel.onPayoutFundsClick()
                    },
                    onBackNavClicked = {
                        payoutViewModel.onCancelClick()
                    }
                )
            }
        }
    }

    fun registerToNavigationEvents(owner: LifecycleOwner) {
        // The observer is bound to the composition's lifecycle owner, and each event type gets its
        // own branch.
        payoutViewModel.payoutConfirmationEvent.observeNotNull(owner) {
            when (it) {
                is PayoutConfirmationEvent.ShowPayoutDone -> {
                    startPayoutDoneUi(it.sellerPrice)
                }
                is PayoutConfirmationEvent.ShowInvalidKycError -> {
                    startNeedKycErrorUi()
                }
                is PayoutConfirmationEvent.ShowDefaultError -> {
                    supportFragmentManager.showGenericVehicleError(false)
                }
                is PayoutConfirmationEvent.Cancel -> {
                    // Cancel closes the whole confirmation flow instead of popping a fragment.
                    finish()
                }
            }
        }
    }

    fun startNeedKycErrorUi() {
        // Unlike startPayoutDoneUi, which uses the replace variant, this uses the add variant with
        // its own tag. The lambda builds the modal fragment.
        supportFragmentManager.addFragmentLazy(
            android.R.id.content,
            "SoldaRioPayoutModalFragment"
        ) {
            SoldaRioPayoutModalFragment.newInstance()
        }
    }

    fun startPayoutDoneUi(sellerPrice: Price) {
        // The fragment goes into android.R.id.content, the same container that holds the Compose
        // content.
        supportFragmentManager.replaceFragmentLazy(
            android.R.id.content,
            "PayoutDoneFragment"
        ) {
            PayoutDoneFragment.newInstance(
                sellerPrice = sellerPrice
            )
        }
    }

    companion object {

        /**
         * These keys are shared with whatever reads the extras, so renaming one here breaks that
         * lookup.
         */
        const val EXTRA_AGREEMENT = "extra:agreement"
        const val EXTRA_IS_FROM_HOMEPAGE = "extra:is_from_homepage"
        const val EXTRA_AD_INFO = "extra:ad_info"

        @JvmStatic
        fun newIntent(
            context: Context,
            agreement: Agreement,
            isFromHomePage: Boolean
        ): Intent {
            return Intent(context, PayoutConfirmationActivity::class.java).apply {
                putExtra(EXTRA_AGREEMENT, agreement)
                putExtra(EXTRA_IS_FROM_HOMEPAGE, isFromHomePage)
                // The ad info is built from the same agreement passed in above, so both extras
                // describe one agreement.
                putExtra(
                    EXTRA_AD_INFO,
                    VehicleAdInfo(agreement, null)
                )
            }
        }
    }
}
