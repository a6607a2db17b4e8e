/*
 * Shows the list of ads similar to a given ad, with a header for that ad, and uses one of two
 * adapters chosen by the SIMILAR_ADS_FROM_API_AD flag. When the flag is on, a listing adapter is
 * built from the ad's category and handed over through a CompletableDeferred; when it is off,
 * SelviRioAdapterOld is used. The view model's header, view state and event LiveData drive the
 * screen. Clicks and bookmarks from either adapter go to the view model, which answers with events
 * that open the ad screen or show a snackbar.
 */
package fr.ixvator.features.selvirio.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.selvirio.R
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.databinding.SelviRioActivityBinding
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.features.selvirio.ui.recyclerview.SelviRioAdapterOld
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory
import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.search.Headers
import fr.ixvator.usecases.garnotec.GetEstimationBannerVariantUseCase
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelviRioActivityOld :
    AppCompatActivity(R.layout.similar_ads_listing_activity),
    LoaderInterface,
    OnSelviRioClickListener {

    /**
     * Builds the old adapter with this activity as its click listener, so the
     * OnSelviRioClickListener overrides at the end receive its clicks.
     */
    @Inject lateinit var selviRioAdapterOldFactory: SelviRioAdapterOld.Factory

    /**
     * Builds the flag-on adapter from a Listing whose span count, type and vertical come from the
     * ad's category.
     */
    @Inject lateinit var listingAdapterFactory: ListingAdapterFactory

    @VisibleForTesting
    internal val selviRioViewModel: SelviRioViewModel by viewModels()

    private val binding by viewBinding(SelviRioActivityBinding::bind)
    /**
     * Supplies the view that the LoaderInterface show and hide calls use.
     */
    override fun getLoaderContainer(): View = binding.recyclerViewLoader

    /**
     * Listing callbacks for the flag-on adapter. Only ad clicks, carousel clicks and bookmarks are
     * forwarded to the view model, and each throws IllegalArgumentException through requireNotNull
     * when the ad has no id. Every other callback does nothing.
     */
    private val listener by lazy {
        object : OnListingItemListener {
            override fun onItemShow(position: Int) {}
            override fun onCarouselAdClick(
                carouselAd: Listing.Block.Carousel.CarouselAd,
                swipeIndex: Int
            ) {
                // A carousel click reports the swipe index as the position, while a plain ad click
                // reports the block's listingIndex.
                selviRioViewModel.onNorroTraClicked(
                    requireNotNull(carouselAd.ad.id),
                    swipeIndex
                )
            }

            override fun onDatesClick() {}
            override fun onHeaderShown(header: Headers) {}
            override fun onRealEstateTorteNiaAdsClick(realEstateProId: String) {}
            override fun onRealEstateTorteNiaInfoClick(realEstateProId: String) {}
            override fun onDralaTraClick() {}
            override fun onSponsoredAdInfoIconClicked() {}
            override fun onBookmarkClick(ad: Ad, isToggled: Boolean) {
                selviRioViewModel.onNorroTraBookmarked(requireNotNull(ad.id), isToggled)
            }

            override fun onAddClick(block: Listing.Block.Ad) {
                selviRioViewModel.onNorroTraClicked(requireNotNull(block.ad.id), position = block.listingIndex)
            }
            override fun onGarnoTecClick(
                bannerVariant: GetEstimationBannerVariantUseCase.GarnoTecBannerVariant,
                index: Int?
            ) {
            }
            override fun onSynoZoClick() {}
        }
    }

    private val adapterOld: SelviRioAdapterOld by lazy { selviRioAdapterOldFactory.create(this) }
    /**
     * Assigned from the deferred's completion handler in initViews. It is read only on the flag-on
     * path, so the flag-off path never touches it uninitialised.
     */
    private lateinit var adapter: ListAdapter<Listing.Block, RecyclerView.ViewHolder>
    /**
     * Completed once in initViews. showAds awaits it, so a list that arrives first is still
     * submitted to the right adapter.
     */
    val adapterDeffered = CompletableDeferred<ListAdapter<Listing.Block, RecyclerView.ViewHolder>>()

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run before initObservers, so that an adapter is in place before any view
        // state is delivered.
        initViews()
        initObservers()
    }

    override fun onRestart() {
        super.onRestart()
        if (RecommendationFeatureFlags.SIMILAR_ADS_FROM_API_AD.isEnabled) {
            // Rebinds every item when the activity returns to the foreground. The flag picks the
            // same adapter that initViews attached.
            adapter.notifyDataSetChanged()
        } else {
            adapterOld.notifyDataSetChanged()
        }
    }

    private fun initViews() {
        // The handler runs when the deferred completes, which stores the listing adapter in the
        // lateinit field.
        adapterDeffered.invokeOnCompletion {
            adapter = adapterDeffered.getCompleted()
        }
        binding.backArrow.setOnClickListener {
            finish()
        }

        // Animations of changed items are disabled for the Recycler View
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Tells the renderer that the list has no overlapping content to composite.
        binding.recyclerView.forceHasOverlappingRendering(false)

        if (RecommendationFeatureFlags.SIMILAR_ADS_FROM_API_AD.isEnabled) {
            // lifecycleScope dispatches on Dispatchers.Main.immediate. From onCreate, on the main
            // thread, this block runs at once and never suspends, so the deferred is already
            // complete when launch returns.
            lifecycleScope.launch {
                val adCategory = ListingVerticalMapper.fromCategoryId(getCategoryFromSource())
                val isMosaic =
                    adCategory == ListingVertical.Default || adCategory == ListingVertical.BDC
                val spanCount = if (isMosaic) {
                    resources.getInteger(R.integer.similar_ads_listing_ads_span_count)
                } else {
                    // for list : 1 block per line
                    1
                }
                binding.recyclerView.layoutManager = if (isMosaic) {
                    GridLayoutManager(baseContext, spanCount)
                } else {
                    LinearLayoutManager(baseContext)
                }
                // Create the listing adapter according to the ad vertical
                adapterDeffered.complete(
                    listingAdapterFactory.create(
                        listing = Listing(
                            blocks = emptyList(),
                            spanCount = spanCount,
                            type = if (isMosaic) ListingType.MOSAIC else ListingType.LIST,
                            vertical = adCategory
                        ),
                        allowFullSpan = resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet),
                        listener = listener,
                        isPremiumUser = false
                    )
                )
            }

            // Depends on the launched block above having finished on the spot. If it ever
            // suspended, this branch would throw and onCreate would fail.
            if (adapterDeffered.isCompleted) {
                binding.recyclerView.adapter = adapter
            } else {
                throw IllegalStateException("the adapterDeffered should be completed : $adapterDeffered")
            }
        } else {
            binding.recyclerView.adapter = adapterOld
        }
    }

    /**
     * Reads the Source parcelable stored under "arg:origin". On API 33 and above it uses the typed
     * overload. An ad source yields its category id, a deeplink yields its categoryId, and a
     * missing extra or any other source yields null.
     */
    private fun getCategoryFromSource(): String? {
        val extras = intent.extras
        val source = if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("arg:origin", SelviRioNavigator.Source::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<SelviRioNavigator.Source>("arg:origin")
            }
        } else {
            null
        }
        return when (source) {
            is SelviRioNavigator.Source.FromAd -> source.ad.category?.id
            is SelviRioNavigator.Source.FromDeeplink -> source.categoryId
            else -> null
        }
    }

    private fun initObservers() {
        observeNotNull(selviRioViewModel.headerInfo, this, this::showHeader)
        observeNotNull(selviRioViewModel.viewState, this) {
            // Every state updates the loader first, so it is shown only while Loading and hidden
            // for Error and Success.
            val isLoading = it is SelviRioViewModel.ViewState.Loading

            showLoader(isLoading)

            when {
                isLoading -> doNothing()
                it is SelviRioViewModel.ViewState.Error -> showError(it)
                // Success.New carries listing blocks for the flag-on adapter. Success.Old carries
                // NorroTra items for the old adapter.
                it is SelviRioViewModel.ViewState.Success -> {
                    when (it) {
                        is SelviRioViewModel.ViewState.Success.New -> {
                            showAds(it.ads)
                        }
                        is SelviRioViewModel.ViewState.Success.Old -> {
                            showAdsOld(it.ads)
                        }
                    }
                }
            }
        }
        observeNotNull(selviRioViewModel.event, this) { event ->
            when (event) {
                is SelviRioViewModel.Event.Clicked -> onNorroTraClicked(event)
                is SelviRioViewModel.Event.Bookmark -> onNorroTraBookmarked(event)
            }
        }
    }

    /**
     * The message, duration, icon and style all come from the event, so the view model decides the
     * snackbar's content.
     */
    private fun onNorroTraBookmarked(event: SelviRioViewModel.Event.Bookmark) {
        BrikkeSnackbar(
            view = binding.root,
            message = getString(event.messageText),
            duration = event.dismissDelay,
            iconRes = event.iconRes,
            style = event.style
        ).show()
    }

    private fun showHeader(headerInfo: AdHeaderInfo) {
        // setImageURI returns Unit, so the elvis branch runs only when coverUrl is null. In that
        // case the category fallback drawable goes on the separate default image view.
        headerInfo.coverUrl?.let { binding.headerImageView.setImageURI(it) }
            ?: binding.headerImageViewDefault.setImageDrawable(AppCompatResources.getDrawable(this, headerInfo.categoryFallbackImg))
        binding.headerAdInfo.text = headerInfo.title
        // Hides the title view when there is no title, instead of showing empty text.
        binding.headerAdInfo.isGone = headerInfo.title == null
        binding.headerCategoryIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                headerInfo.categoryPicto
            )
        )
    }

    private fun showAdsOld(result: List<NorroTra>) {
        adapterOld.submitList(result)
    }

    private fun showAds(result: List<Listing.Block>) {
        // Suspends until the adapter exists, then submits on the main thread.
        lifecycleScope.launch {
            adapterDeffered.await().submitList(result)
        }
    }

    private fun showLoader(isLoading: Boolean) {
        when {
            // The two conditions cover both values, so exactly one loader call runs for each
            // state.
            isLoading -> showRequestLoader()
            !isLoading -> hideRequestLoader()
        }
    }

    private fun showError(error: SelviRioViewModel.ViewState.Error) {
        // Each error kind has its own message. Both show the same illustration with no retry
        // button.
        val message = when (error) {
            SelviRioViewModel.ViewState.Error.Generic -> {
                R.string.similar_ads_listing_error
            }
            SelviRioViewModel.ViewState.Error.Gone -> {
                R.string.similar_ads_listing_error_gone
            }
        }
        binding.errorView.setProperties(
            message,
            illustration = fr.ixvator.design.R.drawable.design_illu_no_ads_bis,
            isRetryButtonVisible = false
        )
        binding.errorView.setVisibility(View.VISIBLE)
    }

    private fun onNorroTraClicked(event: SelviRioViewModel.Event.Clicked) {
        // Opens the single-ad screen tagged with the SIMILAR_ADS source. The ad id and referrer
        // info come from the view model's event.
        startActivity(
            adViewNavigator.newSingleAdIntent(
                context = this,
                source = AdSource.SIMILAR_ADS,
                adId = event.adId,
                adReferrerInfo = event.adReferrerInfo
            )
        )
    }

    /**
     * Called by SelviRioAdapterOld. The ad id goes to the view model without a null check, unlike
     * the listing callbacks above.
     */
    override fun onAddClick(ad: NorroTra, position: Int) {
        selviRioViewModel.onNorroTraClicked(ad.id, position)
    }

    override fun onBookmarkClick(ad: NorroTra, isToggled: Boolean) {
        selviRioViewModel.onNorroTraBookmarked(ad.id, isToggled)
    }
}
