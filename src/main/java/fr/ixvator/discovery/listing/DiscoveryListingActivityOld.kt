/*
 * Shows a paged list of ads supplied by DiscoveryListingViewModel, with a title, an optional
 * subtitle, a progress bar and an error view. The view model sends the title, subtitle, listing
 * state and one-off action events through LiveData. The activity renders them and passes user
 * input back as view-model calls for search taps, ad taps and load-more. Toolbar and search
 * listeners are attached in onStart and cleared in onStop, while ad-click registration follows
 * onResume and onPause. When a search launched from here succeeds, its result is handed to this
 * activity's caller and the activity closes.
 */
package fr.ixvator.discovery.listing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.recyclerviews.LoaderRecyclerAdapter
import fr.ixvator.core.ad.AdSource
import fr.ixvator.discovery.databinding.DiscoveryActivityListingBinding
import fr.ixvator.discovery.databinding.DiscoveryFixedToolbarBinding
import fr.ixvator.discovery.listing.adapter.DiscoveryListingAdapter
import fr.ixvator.discovery.listing.adapter.OnDiscoveryListingItemClickListener
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.listing.legacy.model.ListingUIModel
import javax.inject.Inject

@AndroidEntryPoint
class DiscoveryListingActivityOld : Hilt_DiscoveryListingActivityOld(), OnDiscoveryListingItemClickListener {

    /**
     * Assigned in onCreate. The toolbarBinding getter reads it, so toolbar access is only valid
     * after inflation.
     */
    private lateinit var binding: DiscoveryActivityListingBinding

    val viewModel: DiscoveryListingViewModel by viewModels()

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var searchNavigator: SearchNavigator

    private lateinit var adapter: DiscoveryListingAdapter

    /**
     * Resolved from binding on every access rather than stored.
     */
    private val toolbarBinding: DiscoveryFixedToolbarBinding
        get() = binding.discoveryIncludedToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DiscoveryActivityListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be created before initViews, which attaches it to the recycler view and sets its
        // loader listener.
        adapter = DiscoveryListingAdapter()

        // Taps on the card reach viewModel.onSearchViewClicked through the listener set in
        // onStart.
        toolbarBinding.searchCardView.makeUneditable()

        initViews()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // Set here and removed in onStop, so taps reach the view model only while the activity is
        // started. The navigation and toolbar listeners are also set in initToolbar; this puts
        // them back after onStop has cleared them.
        toolbarBinding.searchCardView.setSearchViewClickListener { viewModel.onSearchViewClicked() }
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarBinding.toolbar.setOnClickListener { viewModel.onSearchViewClicked() }
    }

    override fun onStop() {
        super.onStop()
        // Setting null drops the lambdas that capture this activity and its view model while it is
        // stopped.
        toolbarBinding.searchCardView.setSearchViewClickListener(null)
        toolbarBinding.toolbar.setNavigationOnClickListener(null)
        toolbarBinding.toolbar.setOnClickListener(null)
    }

    private fun initViews() {
        initToolbar()

        binding.adSuggestionsRecyclerView.adapter = adapter
        binding.adSuggestionsRecyclerView.setHasFixedSize(true)

        viewModel.titleLiveData.observeNotNull(this, ::showTitle)
        viewModel.subTitleState.observeNotNull(this, ::showSubTitle)

        // Action events are one-off navigation requests. ShowAd opens the single-ad screen with
        // its id and referrer info, and OpenSearchWithKeyword opens the search screen without
        // using any data from the event.
        viewModel.actionEvent.observeNotNull(this) { actionEvent ->
            when (actionEvent) {
                is DiscoveryListingViewModel.ActionEvent.ShowAd ->
                    showAd(
                        actionEvent.adId,
                        actionEvent.adReferrerInfo
                    )

                is DiscoveryListingViewModel.ActionEvent.OpenSearchWithKeyword ->
                    openSearchActivity()
            }
        }

        // Drives paging: when the adapter's loader row becomes visible, the view model is asked
        // for the next page, which comes back as a Loaded state in listingStateLiveData.
        adapter.setOnLoaderVisibleListener(object : LoaderRecyclerAdapter.OnLoaderVisibleListener {
            override fun onLoaderVisible() {
                viewModel.onLoadMoreAdsTriggered()
            }
        })
    }

    private fun initObservers() {
        viewModel.listingStateLiveData.observeNotNull(this) {
            showAds(
                it
            )
        }
    }

    private fun initToolbar() {
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarBinding.toolbar.setOnClickListener { viewModel.onSearchViewClicked() }
    }

    private fun openSearchActivity() {
        // Launched for a result so that onActivityResult can forward the search outcome, matched
        // by SEARCH_ACTIVITY_RESULT_CODE.
        startActivityForResult(
            searchNavigator.getSearchActivityIntent(
                this,
                SearchTarget.KEYWORDS,
                SearchCaller.DISCOVERY
            ),
            SEARCH_ACTIVITY_RESULT_CODE
        )
    }

    private fun showTitle(title: DiscoveryListingViewModel.Title) {
        // The when is exhaustive over the three Title values, so a new Title value needs its own
        // string branch here.
        binding.discoveryListingTitle.text =
            when (title) {
                DiscoveryListingViewModel.Title.LOCALIZED -> getString(fr.ixvator.discovery.R.string.discovery_ads_around_me_title)
                DiscoveryListingViewModel.Title.RECOMMENDATION -> getString(fr.ixvator.discovery.R.string.discovery_recommendation_title)
                DiscoveryListingViewModel.Title.DEEPLINK -> getString(fr.ixvator.discovery.R.string.discovery_from_deeplink_title)
            }
    }

    private fun showSubTitle(subTitle: String?) {
        // A null or blank subtitle hides the view. A blank string such as "  " is still written
        // into the text, and null leaves the previous text in place.
        binding.discoveryListingSubTitle.visibility =
            if (subTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        subTitle?.let { binding.discoveryListingSubTitle.text = it }
    }

    private fun showAds(state: DiscoveryListingViewModel.AdsListingState) {
        when (state) {
            // Loading only shows the progress bar and leaves the error view's visibility
            // unchanged.
            DiscoveryListingViewModel.AdsListingState.Loading -> binding.listingProgressBar.visibility =
                View.VISIBLE

            is DiscoveryListingViewModel.AdsListingState.Loaded -> {
                val result = state.result
                binding.listingProgressBar.visibility = View.GONE
                // Appends a page rather than replacing the list. hasMore tells the adapter whether
                // to keep its loader row, and the referrer type and id stay with the page and come
                // back through onItemClick.
                adapter.addDataAndNotify(
                    result.ads,
                    result.hasMore,
                    result.referrerType,
                    result.referrerId
                )
            }

            // Removing the loader row stops further load-more triggers after a failure.
            DiscoveryListingViewModel.AdsListingState.Error -> {
                showError()
                adapter.removeLoader()
            }
        }
    }

    private fun showError() {
        binding.listingErrorView.setProperties(
            fr.ixvator.discovery.R.string.discovery_show_more_error,
            drawableResId = fr.ixvator.design.R.drawable.design_illu_no_ads_bis,
            isRetryButtonDisplayed = false
        )
        binding.listingErrorView.visibility = View.VISIBLE
    }

    private fun showAd(
        adId: String?,
        adReferrerInfo: AdReferrerInfo?
    ) {
        // The intent is tagged with AdSource.DISCOVERY, and a null adId or referrer is passed
        // through as is.
        val intent = adViewNavigator.newSingleAdIntent(
            this, AdSource.DISCOVERY,
            adId,
            adReferrerInfo = adReferrerInfo
        )
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so item clicks are handled only while the
        // activity is in the foreground.
        adapter.registerAdClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        adapter.unregisterAdClickListener()
    }

    override fun onItemClick(
        model: ListingUIModel,
        position: Int,
        referrerType: String?,
        referrerId: String?
    ) {
        // No navigation happens here; it follows only if the view model emits an action event
        // observed in initViews.
        viewModel.onAdClicked(model, position, referrerType, referrerId)
    }

    override fun onBookmarkClick(
        isToggled: Boolean,
        data: ListingUIModel,
        index: Int,
        position: Int,
        view: View
    ) = TODO("Not yet implemented")

    override fun onContainerClick(data: ListingUIModel, index: Int, position: Int) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result with the matching request code, and otherwise the
        // activity stays open. On a match, the search data becomes this activity's result
        // unchanged and the activity finishes.
        if (resultCode == RESULT_OK && requestCode == SEARCH_ACTIVITY_RESULT_CODE) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    companion object {
        const val SEARCH_ACTIVITY_RESULT_CODE = 873
    }
}
