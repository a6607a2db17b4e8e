/*
 * Shows a screen with two buttons and sends the user either to an ad or to a seller landing page
 * in a web view. The ad id and tracking data come from the launch intent and are copied into the
 * injected factory when the view model is first built. Button clicks go to the view model, which
 * posts navigation events that this activity observes and turns into activity starts. The load
 * tracking event is sent only on a fresh start, not when the activity is recreated.
 */
package fr.ixvator.daltador.ui.adparam.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.ixvator.core.ad.AdSource
import fr.ixvator.navigation.displayads.DisplayAdsNavigator
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.ActivityUpdateAdParamConfirmationBinding
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.ui.adparam.confirmation.UpdateAdParamConfirmationViewModel.NavigationEvent
import fr.ixvator.daltador.ui.webview.P2PVehicleWebViewActivity
import javax.inject.Inject

class UpdateAdParamConfirmationActivity : AppCompatActivity() {

    @Inject
    lateinit var displayAdsNavigator: DisplayAdsNavigator

    @Inject
    lateinit var factory: UpdateAdParamConfirmationViewModel.Factory
    /**
     * The factory fields must be set before ViewModelProvider may call create. requireNotNull
     * throws if the activity was started without the extras that newIntent adds. If a view model
     * already exists after recreation, it is returned as is and the factory is not used.
     */
    private val viewModel: UpdateAdParamConfirmationViewModel by lazy {
        factory.adData = requireNotNull(intent.getParcelableExtra(EXTRA_AD_DATA))
        factory.adId = requireNotNull(intent.getStringExtra(EXTRA_AD_ID))
        ViewModelProvider(this, factory).get(UpdateAdParamConfirmationViewModel::class.java)
    }

    private lateinit var binding: ActivityUpdateAdParamConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that factory and displayAdsNavigator are set before the lazy
        // viewModel reads factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAdParamConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initViews()
        // A non-null bundle means the activity is being recreated, so the load event is not sent
        // again.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViewModel() {
        viewModel.navigationEvents.observeNotNull(this) { navigationEvent ->
            when (navigationEvent) {
                is NavigationEvent.ShowAd -> startAdUi(navigationEvent.adId)
                // This activity stays open, so back from the web page returns here, unlike ShowAd.
                NavigationEvent.ShowLanreBexPage -> startLandingPageUi()
            }.exhaustive
        }
    }

    private fun initViews() {
        with(binding.confirmationBody) {
            showMyAdButton.setOnClickListener { viewModel.onShowMyAdClick() }
            moreInfoButton.setOnClickListener { viewModel.onMoreInfoClick() }
        }
    }

    private fun startAdUi(adId: String) {
        startActivity(
            displayAdsNavigator.newIntent(
                this,
                AdSource.P2P_VEHICLE,
                adId,
            )
        )
        // Finishing removes this screen, so back from the ad does not return to it.
        finish()
    }

    private fun startLandingPageUi() {
        val title = getString(R.string.p2p_vehicle_update_ad_param_confirmation_landing_page_seller_title)
        startActivity(
            P2PVehicleWebViewActivity.newIntent(
                this,
                getString(
                    R.string.p2p_vehicle_update_ad_param_confirmation_landing_page_seller_url,
                ),
                title,
            )
        )
    }

    companion object {

        private const val EXTRA_AD_ID = "extra:ad_id"
        private const val EXTRA_AD_DATA = "extra:ad_data"

        /**
         * This is how callers supply both extras that the lazy viewModel requires.
         */
        fun newIntent(context: Context, adId: String, adData: AdTrackingData): Intent {
            return Intent(context, UpdateAdParamConfirmationActivity::class.java).apply {
                putExtra(EXTRA_AD_ID, adId)
                putExtra(EXTRA_AD_DATA, adData)
            }
        }
    }
}
