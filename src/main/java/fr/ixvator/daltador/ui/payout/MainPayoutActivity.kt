/*
 * Hosts the payout flow for one agreement, whose id must arrive as an Intent extra. The screen
 * starts a MainPayoutViewModel, calls onInit, and then reacts to the view model's LiveData. Loader
 * states show or hide the LoaderInterface loader. Each navigation event either launches the
 * confirmation activity or overlays a done, KYC-pending, SoldaRio or generic error fragment. When
 * the confirmation activity returns, this activity closes.
 */
package fr.ixvator.daltador.ui.payout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.toolbox.commonandroid.extensions.addFragment
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.ui.error.GenericErrorModalFragment
import fr.ixvator.daltador.ui.payout.confirmation.P2PVehiclePayoutFundsActivity
import fr.ixvator.daltador.ui.payout.done.PayoutDoneFragment
import fr.ixvator.daltador.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.daltador.ui.payout.kycpending.KycPendingPayoutModalFragment
import javax.inject.Inject

internal class MainPayoutActivity : AppCompatActivity(), LoaderInterface {

    @Inject
    lateinit var factory: MainPayoutViewModel.Factory

    /**
     * The factory needs the agreement id before ViewModelProvider asks it for the view model. A
     * missing extra throws IllegalStateException the first time viewModel is read, which happens
     * in onCreate.
     */
    private val viewModel: MainPayoutViewModel by lazy {
        factory.setAgreementId(
            intent.getStringExtra(KEY_AGREEMENT_ID)
                ?: error("$KEY_AGREEMENT_ID string value is required but not present in the Intent's extras.")
        )

        ViewModelProvider(this, factory).get(MainPayoutViewModel::class.java)
    }

    /**
     * Tells LoaderInterface which view the request loader is shown in.
     */
    override fun getLoaderContainer(): View {
        return findViewById(R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is set before anything can read
        // viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_main)

        // Observers are registered before onInit, so state or events posted during initialisation
        // reach this activity.
        initViewModel()

        viewModel.onInit()
    }

    private fun initViewModel() {
        viewModel.loaderState.observeNotNull(this) {
            when (it) {
                MainPayoutViewModel.LoaderState.Show -> showRequestLoader()
                MainPayoutViewModel.LoaderState.Hide -> hideRequestLoader()
            }
        }

        viewModel.navigationEvents.observeNotNull(this) {
            when (it) {
                is MainPayoutViewModel.NavigationEvent.ShowConfirmation -> startConfirmationUi(it.agreementId)
                is MainPayoutViewModel.NavigationEvent.ShowPayoutDone -> startPayoutDone(it.agreement)
                is MainPayoutViewModel.NavigationEvent.ShowKycPending -> startKycPendingUi()
                is MainPayoutViewModel.NavigationEvent.ShowSoldaRio -> startSoldaRioUi()
                is MainPayoutViewModel.NavigationEvent.ShowDefaultError -> startDefaultErrorUi()
            }.exhaustive
        }
    }

    private fun startConfirmationUi(agreementId: String) {
        val intent = P2PVehiclePayoutFundsActivity.newIntent(
            this,
            agreementId,
            intent.getBooleanExtra(KEY_IS_FROM_HOMEPAGE, false)
        )

        // The result comes back in onActivityResult under REQUEST_CONFIRMATION.
        startActivityForResult(intent, REQUEST_CONFIRMATION)
    }

    private fun startPayoutDone(agreement: Agreement) {
        // Only the agreement's seller price is handed to the done screen.
        showFragment(PayoutDoneFragment.newInstance(agreement.sellerPrice), "PayoutDoneFragment")
    }

    private fun startKycPendingUi() {
        showFragment(KycPendingPayoutModalFragment.newInstance(), "KycPendingPayoutModalFragment")
    }

    private fun startSoldaRioUi() {
        showFragment(SoldaRioPayoutModalFragment.newInstance(), "SoldaRioPayoutModalFragment")
    }

    private fun startDefaultErrorUi() {
        showFragment(GenericErrorModalFragment.newInstance(), GenericErrorModalFragment.TAG)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.addFragment(
            containerResId = android.R.id.content,
            fragment = fragment,
            tag = tag
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The activity finishes for any result code from confirmation, including cancellation,
            // so the user never comes back to this host screen.
            REQUEST_CONFIRMATION -> finish()
        }
    }

    companion object {
        private const val KEY_AGREEMENT_ID = "extra:agreement_id"
        private const val KEY_IS_FROM_HOMEPAGE = "extra:is_from_homepage"

        private const val REQUEST_CONFIRMATION = 256
    }
}
