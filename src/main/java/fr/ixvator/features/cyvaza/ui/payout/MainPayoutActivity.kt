/*
 * Hosts the payout flow: it renders showLoader() inside LighthouseTheme while it waits for
 * navigation events from MainPayoutViewModel. Each event leads to one of four actions: launching
 * the confirmation activity, adding a fragment over the root content view, or showing a generic
 * error. Observation starts from a LaunchedEffect with the composition's lifecycle owner. When the
 * confirmation activity returns, this activity finishes itself.
 */
package fr.ixvator.features.cyvaza.ui.payout

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.addFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationActivity
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import androidx.lifecycle.LifecycleOwner

@AndroidEntryPoint
class MainPayoutActivity : Hilt_MainPayoutActivity() {

    companion object {
        /**
         * onActivityResult matches this code to close the activity after the confirmation screen
         * returns.
         */
        const val REQUEST_CODE_CONFIRMATION = 256
    }

    val viewModel: MainPayoutViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit, so the observer is registered once when the composition starts, not
            // again on each recomposition.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(lifecycleOwner)
            }
            LighthouseTheme {
                showLoader()
            }
        }
    }

    fun registerToNavigationEvents(lifecycleOwner: LifecycleOwner) {
        // Observing with the composition's lifecycle owner ties event delivery to that owner's
        // lifecycle state.
        viewModel.navigationEvents.observeNotNull(lifecycleOwner) {
            when (it) {
                is MainPayoutEvent.ShowConfirmation -> startConfirmationUi(it.agreement)
                is MainPayoutEvent.ShowPayoutDone -> startPayoutDone(it.agreement)
                is MainPayoutEvent.ShowKycPending -> startKycPendingUi()
                is MainPayoutEvent.ShowSoldaRio -> startSoldaRioUi()
                is MainPayoutEvent.ShowDefaultError -> showGenericVehicleError(supportFragmentManager, true)
            }
        }
    }

    fun startConfirmationUi(agreement: Agreement) {
        // Defaults to false when the launching intent lacks the extra; the flag is passed on
        // unchanged to the confirmation screen.
        val isFromHomepage = intent.getBooleanExtra("extra:is_from_homepage", false)
        val confirmationIntent = PayoutConfirmationActivity.newIntent(
            context = this,
            agreement = agreement,
            isFromHomepage = isFromHomepage
        )
        // Started for a result so that onActivityResult can finish this activity once confirmation
        // ends.
        startActivityForResult(confirmationIntent, REQUEST_CODE_CONFIRMATION)
    }

    fun startPayoutDone(agreement: Agreement) {
        // The done screen goes into android.R.id.content, the activity's root container, under a
        // fixed tag; it receives only the agreement's seller price.
        supportFragmentManager.addFragmentLazy(
            container = android.R.id.content,
            tag = "PayoutDoneFragment"
        ) {
            PayoutDoneFragment.newInstance(agreement.sellerPrice)
        }
    }

    fun startKycPendingUi() {
        // Same pattern as startPayoutDone, but the fragment takes no arguments.
        supportFragmentManager.addFragmentLazy(
            container = android.R.id.content,
            tag = "KycPendingPayoutModalFragment"
        ) {
            KycPendingPayoutModalFragment.newInstance()
        }
    }

    fun startSoldaRioUi() {
        supportFragmentManager.addFragmentLazy(
            container = android.R.id.content,
            tag = "SoldaRioPayoutModalFragment"
        ) {
            SoldaRioPayoutModalFragment.newInstance()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for the confirmation request, including cancellation, finishes this
        // activity, so going back never returns to this loader.
        if (requestCode == REQUEST_CODE_CONFIRMATION) {
            finish()
        }
    }
}
