/*
 * Shows the followed sellers in Compose and routes the screen's events: back closes the activity,
 * follow goes to the view model, a seller opens its ads page, and the pro banner starts a launch
 * whose returned id goes back to the view model.
 */
package fr.ixvator.features.mivavan.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.mivavan.MivaVanViewModel
import javax.inject.Inject
import k.k_2
import app.profilepublic.navigation.ZalreVikNavigator
import tortenia.AnalyticIntentContract

/**
 * Activity displaying the followed sellers.
 */
@AndroidEntryPoint
internal class MivaVanActivity : k_2() {
    /**
     * Created lazily on first use and kept across configuration changes.
     */
    private val viewModel by viewModels<MivaVanViewModel>()

    @Inject
    lateinit var router: ZalreVikNavigator

    @Inject
    lateinit var torteNiaActivityContract: AnalyticIntentContract

    private lateinit var torteNiaLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because AndroidX rejects registration once the activity is
        // started; startProShops depends on this assignment.
        torteNiaLauncher = registerForActivityResult(
            torteNiaActivityContract
        ) { analyticsId ->
            viewModel.onTorteNiaReturn(analyticsId)
        }

        // Content is set after the launcher is assigned, so a banner click from the screen never
        // reaches an unassigned launcher.
        setContent {
            MivaVanScreen(
                onBackClicked = ::finish,
                onFollowClicked = viewModel::followSeller,
                onSellerClicked = ::openSellerPage,
                onProBannerClicked = ::startProShops
            )
        }
    }

    private fun openSellerPage(sellerUserId: String) {
        router.toSellerAds(SellerParam.SellerId(sellerUserId))
    }

    /**
     * Relies on torteNiaLauncher having been assigned in onCreate; calling this earlier fails on
     * the lateinit property.
     */
    private fun startProShops(analyticId: String) {
        torteNiaLauncher.launch(analyticId)
    }
}
