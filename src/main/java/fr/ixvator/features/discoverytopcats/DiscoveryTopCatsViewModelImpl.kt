/*
 * Feeds a discovery widget of top categories. It loads domain top categories and one sponsored top
 * category through two independent Rx streams, merges them into one list held in a LiveData state,
 * and turns clicks on items into navigation or error events. The sponsored request starts at
 * construction, while domain loading waits for onImageDensityRetrieved, so either stream can
 * finish first. Each completion path reads the other's result, either the sponsoredTopCatModel
 * field or the current state, and calls the shared merge so neither result is lost. Domain clicks
 * resolve the category in a coroutine, then build and save a search request before navigating,
 * while sponsored clicks navigate from the stored sponsored model.
 */
package fr.ixvator.features.discoverytopcats

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.CategoriesState
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.DiscoveryTopCatsViewModelException
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.ErrorEvent
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.ErrorEvent.ShowListingError
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.NavigationEvent
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.NavigationEvent.RequestVacancesLocation
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.NavigationEvent.ShowJobDiscovery
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.NavigationEvent.ShowListing
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.NavigationEvent.ShowMaps
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUIModelWrapper
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUIModelWrapper.DiscoveryDomainTopCatsUIModel
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUIModelWrapper.DiscoverySponsoredTopCatsUIModel
import fr.ixvator.features.discoverytopcats.mappers.toUIWrapper
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.mapsearch.MapSearchRequest
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.pub.sponsoredscope.GetSponsoredTopCategoryUseCase
import fr.ixvator.pub.sponsoredscope.entities.SponsoredTopCategoryModel
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker.Event
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.topcategories.TopCategoriesUseCase
import fr.ixvator.usecases.topcategories.mappers.TopCategoriesImageDensity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiscoveryTopCatsViewModelImpl @Inject constructor(
    private val topCategoriesUseCase: TopCategoriesUseCase,
    private val getCategory: GetCategoryUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val sponsoredTopCategoryUseCase: GetSponsoredTopCategoryUseCase,
    private val tracker: DiscoveryTopCatsTracker,
    private val sponsoredContentTracker: SponsoredContentTracker,
    private val isMapSearchAvailable: MapSearchAvailabilityUseCase
) : DiscoveryTopCatsViewModel() {

    // region Variable
    private var sponsoredTopCatModel: SponsoredTopCategoryModel? = null

    /**
     * Each Rx subscription of this class is added here and cleared in onCleared, so results
     * arriving after clearing are not delivered to the subscribers.
     */
    private val disposables = CompositeDisposable()
    // endregion Variable

    // region ViewModel
    @VisibleForTesting
    internal val _categoriesState = MutableLiveData<CategoriesState>()
    override fun getCategoriesState(): LiveData<CategoriesState> = _categoriesState

    private val _errorEvent = SingleLiveEvent<ErrorEvent>()
    override fun getErrorEvent(): LiveData<ErrorEvent> = _errorEvent

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    override fun getNavigationEvent(): LiveData<NavigationEvent> = _navigationEvent

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
    // endregion ViewModel

    // region Init
    init {
        // Starts the sponsored request as soon as the ViewModel is built; the fields it writes are
        // declared above this init block, so they are already initialized when it runs.
        getSponsoredTopCat()
    }
    // endregion Init

    // region Public func
    override fun onImageDensityRetrieved(imageDensity: TopCategoriesImageDensity) {
        val currentState = _categoriesState.value
        val topCategories = (currentState as? CategoriesState.ShowTopCategories)?.topCategories

        // Only a ShowTopCategories state with at least one item skips loading; a null state,
        // another state type or an empty list all start a new request, so density callbacks after
        // a successful display do nothing.
        if (topCategories.isNullOrEmpty()) {
            val disposable = topCategoriesUseCase.getTopCategories(imageDensity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val topCatsUseCaseModels = it.data

                        // A null or empty data list hides the widget, the same outcome as the
                        // error branch below.
                        if (topCatsUseCaseModels.isNullOrEmpty()) {
                            // If we have no top cats to show, we hide this discovery
                            _navigationEvent.value = NavigationEvent.HideTopCategoriesWidget
                        } else {
                            // The mapped items are passed to the merge as the domain list, so
                            // toUIWrapper yields domain UI models here.
                            val topCats = topCatsUseCaseModels.map { model -> model.toUIWrapper() }

                            // We have to try to merge domain and sponsored top cats,
                            // because getTopCategories can be finished before getSponsoredTopCat so we make sure we don't forget the sponsored top cat
                            val totalTopCats = getMergedDomainAndSponsoredTopCatsIfPossible(topCats, sponsoredTopCatModel?.toUIWrapper())

                            // The list cannot be empty at this point, so the merge returns
                            // non-null and places a sponsored model that has already arrived at
                            // its configured position.
                            totalTopCats?.let { displayItem -> showTopCats(displayItem) }
                        }
                    },
                    {
                        LBCLogger.getLBCLogger().e(it)
                        _navigationEvent.value = NavigationEvent.HideTopCategoriesWidget
                    }
                )
            disposables += disposable
        }
    }
    // endregion Public func

    // region Private func
    private fun getSponsoredTopCat() {
        val disposable = sponsoredTopCategoryUseCase.getSponsoredTopCategory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it is Resource.Success) {
                        onGetSponsoredTopCatSuccess(it.data)
                    }
                },
                {
                    // A sponsored failure is only logged; domain categories still display alone
                    // because sponsoredTopCatModel stays null.
                    LBCLogger.getLBCLogger().e(it)
                }
            )
        disposables += disposable
    }

    private fun onGetSponsoredTopCatSuccess(sponsoredTopCatModel: SponsoredTopCategoryModel) {
        // Stored first so that a domain load finishing later can merge it, and so that clicks and
        // impressions can read it.
        this.sponsoredTopCatModel = sponsoredTopCatModel
        val currentState = _categoriesState.value
        val topCats = (currentState as? CategoriesState.ShowTopCategories)?.topCategories
        // Keeping only domain items drops any sponsored item merged earlier, so the new one is not
        // shown next to an old one; an empty domain list becomes null.
        val domainTopCats = topCats?.filterIsInstance<DiscoveryDomainTopCatsUIModel>()?.takeIf { it.isNotEmpty() }

        // We have to try to merge domain and sponsored top cats,
        // because getTopCategories can be finished before getSponsoredTopCat so we make sure we don't forget the domain top cat
        val totalTopCats = getMergedDomainAndSponsoredTopCatsIfPossible(domainTopCats, sponsoredTopCatModel.toUIWrapper())

        // When no domain categories are shown yet the merge returns null and nothing is displayed;
        // the sponsored model waits in the field until the domain load merges it.
        totalTopCats?.let { showTopCats(totalTopCats) }
    }

    @Suppress("ReturnCount")
    @VisibleForTesting
    internal fun getMergedDomainAndSponsoredTopCatsIfPossible(
        domainTopCats: List<DiscoveryDomainTopCatsUIModel>?,
        sponsoredTopCat: DiscoverySponsoredTopCatsUIModel?
    ): List<DiscoveryTopCatsUIModelWrapper>? {
        // A non-empty domain list with a sponsored item gives the merged list, and without one
        // gives the domain list alone; a null or empty domain list gives null whatever the
        // sponsored value, so a sponsored item is never shown by itself.
        if (domainTopCats?.isNotEmpty() == true && sponsoredTopCat != null) {
            // We have to merge the sponsored content with domain content
            return domainTopCats.mergeDomainAndSponsoredTopCats(sponsoredTopCat)
        } else if (domainTopCats?.isNotEmpty() == true && sponsoredTopCat == null) {
            // There is no sponsored content, thus display only domain content
            return domainTopCats
        } else return null
    }

    private fun List<DiscoveryDomainTopCatsUIModel>.mergeDomainAndSponsoredTopCats(
        sponsoredTopCat: DiscoverySponsoredTopCatsUIModel
    ): List<DiscoveryTopCatsUIModelWrapper> {

        // Copies the receiver into a new mutable list of the wrapper type, so the insertion does
        // not change the list passed in.
        val totalTopCats = this.toMutableList<DiscoveryTopCatsUIModelWrapper>()
        // Example: with 5 domain items and position 2, the sponsored item goes to index 2 and
        // becomes the third of 6; with 2 items and position 2 or more, it is appended as the last
        // of 3.
        val positionSponsoredTopCat = sponsoredTopCategoryUseCase.getSponsoredTopCategoryPosition()

        // We try to insert sponsored top cat at the chosen position,
        // if there is not enough top cats we will simply add it at the end
        if (totalTopCats.size > positionSponsoredTopCat) {
            totalTopCats.add(positionSponsoredTopCat, sponsoredTopCat)
        } else {
            totalTopCats += sponsoredTopCat
        }

        return totalTopCats
    }

    @VisibleForTesting
    internal fun showTopCats(topCats: List<DiscoveryTopCatsUIModelWrapper>) {
        // The state is published before any tracking below runs.
        _categoriesState.value = CategoriesState.ShowTopCategories(topCats)
        // Only the first sponsored item is tracked; each call whose list contains one sends a
        // display event and records an impression.
        topCats.mapNotNull { it as? DiscoverySponsoredTopCatsUIModel }.firstOrNull()?.let {
            sponsoredContentTracker.trackSponsoredContentEvent(
                Event.SponsoredTopCatDisplayed,
                it.sponsoredCampaignId
            )
            // The impression is recorded on the stored sponsored model, not on the UI item.
            sponsoredTopCatModel?.recordImpression()
        }
    }

    /**
     * Wrapper types other than these two are ignored.
     */
    override fun onTopCategoryClicked(topCatsUIModelWrapper: DiscoveryTopCatsUIModelWrapper) {

        // Domain top cat will search on the listing
        // Sponsored top cat will open a web page
        if (topCatsUIModelWrapper is DiscoveryDomainTopCatsUIModel) {
            /*
             * Loading of this ID (Category) is out of the scope of Rx
             * In order to have better readability, we decide to use coroutine
             */
            viewModelScope.launch {
                // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared; a null result ends in ShowListingError.
                val category = getCategory.byId(topCatsUIModelWrapper.categoryId)

                onDomainTopCategoryClicked(topCatsUIModelWrapper, category)
            }
        } else if (topCatsUIModelWrapper is DiscoverySponsoredTopCatsUIModel) {
            onSponsoredTopCategoryClicked(topCatsUIModelWrapper)
        }
    }

    override fun onJobDiscoveryActivityResult(modelId: Long?) {
        // A null modelId produces no navigation event.
        modelId?.let { _navigationEvent.value = ShowListing(it) }
    }

    private fun onDomainTopCategoryClicked(
        domainTopCatsUIModel: DiscoveryDomainTopCatsUIModel,
        topCategory: Category?
    ) {
        // The click is tracked with the resolved category's id and label, while the job discovery
        // check uses the UI model's categoryId.
        topCategory?.id?.let { categoryId ->
            tracker.trackTopCategoryClick(categoryId, domainTopCatsUIModel.label)
            // in case we need to redirect on jobs discovery
            // => launch intent to go to the discovery feature
            if (topCategoriesUseCase.shouldRedirectToJobDiscovery(domainTopCatsUIModel.categoryId)) {
                _navigationEvent.value = ShowJobDiscovery
            } else {
                // Takes the request model from the use case, sets the clicked category and the
                // source, saves it, and navigates with the saved request id; the work runs on the
                // io scheduler and results are delivered on the main thread.
                val disposable = searchRequestModelUseCase
                    .getSearchRequestModelWithLastLocationAndShippable()
                    .map { searchRequest: SearchRequestModel ->
                        searchRequest.category = topCategory
                        searchRequest.source = 6
                        // For LocationsGites the locations, coordinates and radius are cleared to
                        // empty and zero, so the saved request carries no location when
                        // RequestVacancesLocation is emitted.
                        if (CategoryId.Vacances.LocationsGites.toString() == searchRequest.categoryId) {
                            searchRequest.locations.clear()
                            searchRequest.longitude = 0.0
                            searchRequest.latitude = 0.0
                            searchRequest.radiusKm = 0
                        }
                        // The mutated request must be returned because flatMap saves this value.
                        searchRequest
                    }
                    .flatMap { searchRequest -> searchRequestModelUseCase.saveModel(searchRequest) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { requestId ->
                            _navigationEvent.value = if (categoryId == CategoryId.Vacances.LocationsGites.toString()) {
                                RequestVacancesLocation(requestId)
                            } else {
                                ShowListing(requestId)
                            }
                        },
                        { _errorEvent.value = ShowListingError }
                    )
                disposables += disposable
            }
        } ?: run {
            // Reached when the lookup returned null or the category has no id; no click is tracked
            // then.
            _errorEvent.value = ShowListingError
        }
    }

    private fun onSponsoredTopCategoryClicked(sponsoredTopCatsUIModel: DiscoverySponsoredTopCatsUIModel) {
        // We display either the teaser video page or the sponsored article page
        val article = sponsoredTopCatModel?.valraRenModel

        // Both a null stored model and a null valraRenModel take this path: an exception goes to
        // the logger and the click yields neither navigation nor click tracking.
        if (article == null) {
            LBCLogger.getLBCLogger().r(
                DiscoveryTopCatsViewModelException(
                    "sponsoredTopCatModel?.valraRenModel is null when we try to show sponsored article"
                )
            )
            return
        }

        // The clicked item's redirectToTeaserVideo flag picks the screen, while the article
        // payload comes from the stored model.
        _navigationEvent.value = if (sponsoredTopCatsUIModel.redirectToTeaserVideo) {
            NavigationEvent.ShowSponsoredTeaserVideo(article)
        } else {
            NavigationEvent.ShowValraRen(article)
        }

        // Click tracking runs only after a navigation event was emitted.
        sponsoredContentTracker.trackSponsoredContentEvent(
            Event.SponsoredTopCatClicked,
            sponsoredTopCatsUIModel.sponsoredCampaignId
        )
    }

    override fun onRequestVacancesLocationResult(requestId: Long) {
        // When map search is unavailable the saved request opens the listing; otherwise the map
        // opens with the same request id.
        _navigationEvent.value = if (!isMapSearchAvailable.invoke()) {
            ShowListing(requestId)
        } else {
            ShowMaps(MapSearchRequest(requestId))
        }
    }
    // endregion Private func
}
