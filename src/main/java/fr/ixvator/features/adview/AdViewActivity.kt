/*
 * Reads the ad to show and its context from the launching Intent, copies them into the
 * activity-scoped AdViewModel, then sets the Compose content to AdViewContent with that view model
 * and the injected presenter factory and navigation holder. Only after the content is set does
 * onCreate start one load: a specific ad when an id was given, otherwise a legacy or non-legacy
 * load chosen by a flag. The activity exposes its own AdViewDynamicStoreHolder as state through
 * StateProvider.
 */
package fr.ixvator.features.adview

import adview2.AdViewModel
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import app.obsadex.MultiActivityBase
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.p2pcore.models.AdBundleInfo
import javax.inject.Inject
import ads.navigation.AdsNavigationHolder
import pane.AdaptivePane
import adview.presenters.AdViewPresenterFactory
import app.contract.StateProvider

/**
 * Entry point of AdView
 */
@AndroidEntryPoint
class AdViewActivity : MultiActivityBase(), StateProvider {

    /**
     * Filled in by Hilt during super.onCreate, so it is ready when AdViewContent receives it as
     * analytics.
     */
    @Inject
    internal lateinit var analytics: AdViewPresenterFactory

    @Inject
    internal lateinit var router: AdsNavigationHolder

    /**
     * A new holder is created for each activity instance and is exposed through StateProvider.
     */
    override val state = AdViewDynamicStoreHolder()

    /**
     * Scoped to this activity by viewModels(), yet onCreate overwrites its fields from the intent
     * on every creation.
     */
    private val viewModel: AdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            val adReferrerInfo =
                IntentCompat.getParcelableExtra(intent, EXTRA_AD_REFERRER_INFO, AdReferrerInfo::class.java)
            // The only required extra: when it is absent, error throws IllegalStateException and
            // onCreate fails; every other parcelable extra may be null.
            val source = IntentCompat.getParcelableExtra(intent, EXTRA_AD_SOURCE, AdSource::class.java)
                ?: error("EXTRA_AD_SOURCE parcelable value is required but not present in the Intent's extras.")
            val searchRequestModel =
                IntentCompat.getParcelableExtra(intent, EXTRA_SEARCH_REQUEST_MODEL, SearchRequestModel::class.java)
            val adBundleInfo =
                IntentCompat.getParcelableExtra(intent, EXTRA_AD_BUNDLE_INFO, AdBundleInfo::class.java)
            val listingConfiguration =
                IntentCompat.getParcelableExtra(intent, EXTRA_LISTING_CONFIGURATION, ListingConfiguration::class.java)
            val adId = intent.getStringExtra(EXTRA_AD_ID)
            // Defaults to 0 when the extra is absent.
            val adPosition = intent.getIntExtra(EXTRA_POSITION, 0)
            intent.getLongExtra(EXTRA_REQUEST_ID, 0)
            // Defaults to true, so an intent without this extra uses the legacy path.
            val legacy = intent.getBooleanExtra(EXTRA_USE_LEGACY, true)

            adSource = source
            // Fallback on the search request of the listing configuration
            searchRequest = searchRequestModel ?: listingConfiguration?.searchRequestModel
            this.listingConfiguration = listingConfiguration
            currentAdId = adId
            position = adPosition
            useLegacy = legacy
        }

        setContent {
            AdViewContent(
                viewModel = viewModel,
                analytics = analytics,
                router = router
            )
        }

        // Runs after setContent. Example: with no EXTRA_AD_ID and no EXTRA_USE_LEGACY, useLegacy
        // is true and loadMore runs.
        with(viewModel) {
            if (currentAdId != null) {
                // The !! is needed because currentAdId is a mutable property that cannot be
                // smart-cast, even though it was checked just above.
                loadAd(currentAdId!!)
            } else if (useLegacy) {
                loadMore()
            } else {
                load()
            }
        }
    }

    /**
     * Hands the panes to AdaptivePane in reverse order, second before first, with two empty
     * composables in the remaining slots.
     */
    @Composable
    fun Content(
        first: @Composable () -> Unit,
        second: @Composable () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The pane layout always fills the screen; the given modifier is not applied
        AdaptivePane(
            second,
            first,
            {},
            {},
            Modifier.fillMaxSize()
        )
    }

    /**
     * Intent extra keys
     */
    companion object {

        /**
         * Each key's value is its own name; callers must put their extras under these exact
         * strings.
         */
        const val EXTRA_AD_REFERRER_INFO = "EXTRA_AD_REFERRER_INFO"
        const val EXTRA_AD_SOURCE = "EXTRA_AD_SOURCE"
        const val EXTRA_AD_ID = "EXTRA_AD_ID"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        const val EXTRA_AD_BUNDLE_INFO = "EXTRA_AD_BUNDLE_INFO"
        const val EXTRA_USE_LEGACY = "EXTRA_USE_LEGACY"
        const val EXTRA_SEARCH_REQUEST_MODEL = "EXTRA_SEARCH_REQUEST_MODEL"
        const val EXTRA_LISTING_CONFIGURATION = "EXTRA_LISTING_CONFIGURATION"
    }
}
