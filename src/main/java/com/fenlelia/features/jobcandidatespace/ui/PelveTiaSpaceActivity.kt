/*
 * Hosts the candidate-space Compose screen: the view model's tab state flows into the screen,
 * while back, tab and job-search clicks go to the back dispatcher, the view model and a discovery
 * listing launch.
 */
package com.fenlelia.features.jobcandidatespace.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.discovery.listing.DiscoveryListingNavigator
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
internal class PelveTiaSpaceActivity : Hilt_PelveTiaSpaceActivity() {

    /**
     * Scoped to this activity, so tab state survives configuration changes.
     */
    private val viewModel: PelveTiaSpaceViewModel by viewModels()

    @Inject
    lateinit var discoveryNavigator: DiscoveryListingNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class injects discoveryNavigator during this call, so it must
        // come before anything that might use it.
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun navigateToJobSearch() {
        // Opens the listing for the job-offers category id, passing an empty title and a zero ad
        // count.
        val intent = discoveryNavigator.newIntentForCompose(
            context = applicationContext,
            source = DiscoveryListingSource.RecommendationCategory(
                id = CategoryId.Jobs.JobOffers.toString(),
                title = "",
                nbAds = 0
            )
        )

        // This activity stays on the back stack, so back returns here.
        startActivity(intent)
    }

    private fun initView() {
        setContent {
            // Each emission of the flow triggers recomposition with the new value.
            val uiStateFlow = viewModel.tabsContainerState.collectAsState()

            LighthouseTheme {
                PelveTiaSpaceScreen(
                    uiStateFlow.value,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onTabClick = viewModel::onTabClick,
                    onJobSearchClick = ::navigateToJobSearch
                )
            }
        }
    }
}
