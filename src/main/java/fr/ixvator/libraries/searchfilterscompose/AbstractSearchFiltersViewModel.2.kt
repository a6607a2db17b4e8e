/*
 * Drives a search-filters form: it loads a stored SearchRequestModel together with MandatoryData,
 * then pushes every part of the form to the UI through LiveData. The form parts are the category,
 * the owner checkboxes, the switches, locations, the delivery switch, the ad type options and the
 * dynamic filters. User actions mutate the in-memory model through updateSearchRequestModel, which
 * saves it, and most handlers then call requestAdCount. Count results return on two RxJava streams
 * subscribed in init; these update the count badges and start a coroutine rebuild of the dynamic
 * filters. initState has to run first: until a load succeeds, searchRequestModel is null and
 * handlers that read it return early. Until onFiltersBuildRequest has created the resolver,
 * rebuilds emit nothing.
 */
package fr.ixvator.libraries.searchfilterscompose

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.lifecycle.update
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchPage
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterFeatureBuilder
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import fr.ixvator.libraries.searchfilterscompose.filters.filterSelectedResult
import fr.ixvator.libraries.searchfilterscompose.locations.LocationUiModel
import fr.ixvator.libraries.searchfilterscompose.mapper.AdType
import fr.ixvator.libraries.searchfilterscompose.mapper.DynamicFeatureResolver
import fr.ixvator.libraries.searchfilterscompose.mapper.DynamicFeatureResolverImpl
import fr.ixvator.libraries.searchfilterscompose.mapper.extractFormMultiSelectValues
import fr.ixvator.libraries.searchfilterscompose.model.DynamicFilter
import fr.ixvator.libraries.searchfilterscompose.model.MandatoryData
import fr.ixvator.libraries.searchfilterscompose.model.flatMapWithMandatoryData
import fr.ixvator.libraries.searchfilterscompose.tracking.SearchFormTracker
import fr.ixvator.logger.logger
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.formsstructure.entities.FormFeature
import fr.ixvator.search.ShippableType
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase
import fr.ixvator.usecases.searchadcount.SearchAggregations
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Concrete subclasses supply every collaborator. searchFormTracker is protected so that subclasses
 * can send their own tracking events.
 */
abstract class AbstractSearchFiltersViewModel(
    private val dispatchers: DispatcherProvider,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val getAdCountUseCase: GetAdCountUseCase,
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val formsStructureRepository: FormsStructureRepository,
    private val formsDataRepository: FormsDataRepository,
    protected val searchFormTracker: SearchFormTracker,
    private val categoriesUseCase: CategoriesUseCase,
    private val getFeatureByIdUseCase: GetFeatureByIdUseCase,
    private val getMultiFormFeatureByIdUseCase: GetMultiFormFeatureByIdUseCase,
) : ViewModel() {

    /**
     * Holds the two count subscriptions made in init and the loads started by onLocationUpdated.
     * onCleared disposes all of them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by setCallerInternal, which initState calls. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why onViewStateRestored checks isInitialized
     * first.
     */
    protected lateinit var caller: SearchCaller

    /**
     * Public and writable from outside. In this class it is only passed to the tracker when the
     * toolbar search view is clicked.
     */
    var previousPage: SearchPage = SearchPage.NONE

    /**
     * Each public LiveData is a read-only view of the private mutable field of the same name
     * below, so only this class posts values.
     */
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent
    val loadingPageState: LiveData<Boolean>
        get() = _loadingPageState
    val adCountState: LiveData<AdCountState>
        get() = _adCountState
    val toolbarKeywordsState: LiveData<ToolbarKeywordsState>
        get() = _toolbarKeywordsState
    val showSelectedCategoryState: LiveData<ShowSelectedCategoryState>
        get() = _selectedCategoryState
    val calendarDateState: LiveData<CalendarDateState>
        get() = _calendarDateState
    val deliverySwitchState: LiveData<DeliverySwitchState>
        get() = _deliverySwitchState
    val locationsState: LiveData<LocationsState>
        get() = _locationsState
    val companyCheckBoxState: LiveData<CompanyCheckBoxState>
        get() = _companyCheckBoxState
    val privateCheckBoxState: LiveData<PrivateCheckBoxState>
        get() = _privateCheckBoxState
    val companyCheckBoxAdCountState: LiveData<CompanyCheckBoxAdCountState>
        get() = _companyCheckBoxAdCountState
    val privateCheckBoxAdCountState: LiveData<PrivateCheckBoxAdCountState>
        get() = _privateCheckBoxAdCountState
    val titleOnlySwitchState: LiveData<TitleOnlySwitchState>
        get() = _titleOnlySwitchState
    val urgentSwitchState: LiveData<UrgentSwitchState>
        get() = _urgentSwitchState
    val dynamicFiltersState: LiveData<DynamicFiltersState>
        get() = _dynamicFiltersState
    val adTypeOptionsState: LiveData<AdTypeOptionsState>
        get() = _adTypeOptionsState
    val onDataReadyEvent: LiveData<Boolean>
        get() = _onDataReadyEvent
    val keyboardEvent: LiveData<KeyboardEvent>
        get() = _keyboardEvent
    val openUrlEvent: LiveData<OpenUrlEvent>
        get() = _openUrlEvent

    /**
     * Navigation, data-ready, keyboard and URL outputs are SingleLiveEvent instances used as
     * one-off events. The other fields are MutableLiveData holding the latest state of a form
     * part.
     */
    private val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    private val _loadingPageState: MutableLiveData<Boolean> = MutableLiveData()
    private val _adCountState: MutableLiveData<AdCountState> = MutableLiveData()
    private val _toolbarKeywordsState: MutableLiveData<ToolbarKeywordsState> = MutableLiveData()
    private val _selectedCategoryState: MutableLiveData<ShowSelectedCategoryState> = MutableLiveData()
    private val _calendarDateState: MutableLiveData<CalendarDateState> = MutableLiveData()
    private val _deliverySwitchState: MutableLiveData<DeliverySwitchState> = MutableLiveData()
    private val _locationsState: MutableLiveData<LocationsState> = MutableLiveData()
    private val _companyCheckBoxState: MutableLiveData<CompanyCheckBoxState> = MutableLiveData()
    private val _privateCheckBoxState: MutableLiveData<PrivateCheckBoxState> = MutableLiveData()
    private val _companyCheckBoxAdCountState: MutableLiveData<CompanyCheckBoxAdCountState> = MutableLiveData()
    private val _privateCheckBoxAdCountState: MutableLiveData<PrivateCheckBoxAdCountState> = MutableLiveData()
    private val _titleOnlySwitchState: MutableLiveData<TitleOnlySwitchState> = MutableLiveData()
    private val _urgentSwitchState: MutableLiveData<UrgentSwitchState> = MutableLiveData()
    private val _dynamicFiltersState: MutableLiveData<DynamicFiltersState> = MutableLiveData()
    private val _adTypeOptionsState = MutableLiveData<AdTypeOptionsState>()
    private val _onDataReadyEvent = SingleLiveEvent<Boolean>()
    private val _keyboardEvent = SingleLiveEvent<KeyboardEvent>()
    private val _openUrlEvent = SingleLiveEvent<OpenUrlEvent>()

    /**
     * The single model instance that every handler mutates in place and that
     * updateSearchRequestModel then saves. It is null until initStateWithAppData or
     * onLocationUpdated assigns it, and its getter is public only for tests.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var searchRequestModel: SearchRequestModel? = null

    /**
     * Form structure and data loaded together with the model. Only clearDependentFilters reads it,
     * to look up conditional fields.
     */
    private var mandatoryData: MandatoryData? = null

    /**
     * Created in onFiltersBuildRequest. While it is null, rebuildDynamicFilters returns without
     * posting anything.
     */
    private var dynamicFeatureResolver: DynamicFeatureResolver? = null

    /**
     * Aggregations of the last ad count request, keyed by filter parameter then by value.
     */
    @VisibleForTesting
    internal var aggregations: SearchAggregations? = null

    /**
     * Fallback category shown when the model has none. initState fetches it in parallel with
     * loadData, and it may itself be null.
     */
    private var defaultCategory: Category? = null

    init {
        // Runs once per ViewModel instance, at construction, and not again when initState or
        // onViewStateRestored reloads the data.
        searchFormTracker.onSearchFormLoaded()

        // Every count result replaces the displayed count on the main thread. An error hides the
        // count instead of leaving an old value on screen.
        disposables += getAdCountUseCase.getAdCountObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { adCount ->
                    _adCountState.value = AdCountState.ShowAdCount(adCount)
                },
                {
                    logger.w("fail to retrieved adCountResult")
                    _adCountState.value = AdCountState.HideAdCount
                }
            )

        // Each aggregation result updates the owner checkbox badges, is cached for openFilters and
        // for later rebuilds, and starts a filter rebuild that uses these counts. On error the
        // badges are hidden, the cache is cleared and the filters are rebuilt without counts.
        disposables += getAdCountUseCase.getAdCountDetailsObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aggregations ->
                    showAggregationsForOwnerType(aggregations)
                    this.aggregations = aggregations
                    // Launches a coroutine and returns at once. The rebuild receives the
                    // aggregations explicitly rather than relying on the cache assigned just
                    // above.
                    viewModelScope.rebuildDynamicFilters(searchAggregations = aggregations)
                },
                {
                    logger.w("fail to retrieved adCountResultDetails")
                    hideAggregationsForOwnerType()
                    this.aggregations = null
                    viewModelScope.rebuildDynamicFilters()
                }
            )
    }

    /**
     * Disposes the Rx subscriptions. Coroutines launched in viewModelScope are cancelled by the
     * lifecycle library when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Only the id of the given model is read. The stored copy is then loaded again through
     * loadData, or a default model is created when that load fails.
     */
    fun initState(searchRequestModel: SearchRequestModel, caller: SearchCaller) {
        initState(searchRequestModel.id, caller)
    }

    /**
     * Sets caller first, then in viewModelScope starts the default-category fetch and runs
     * loadData concurrently. On success the pair from loadData (mandatory data first, model
     * second) and the awaited default category go to initStateWithAppData. Any other failure goes
     * to onMandatoryDataUnavailable.
     */
    private fun initState(id: Long, caller: SearchCaller) {
        setCallerInternal(caller)

        viewModelScope.launch {
            // async starts the fetch at once, so it overlaps with loadData. It is awaited only
            // after the load has succeeded.
            val defaultCategory = async { categoriesUseCase.getDefaultCategory() }
            runCatching {
                loadData(
                    modelId = id
                ).await()
            }
                .onFailure {
                    // runCatching also catches cancellation. Rethrowing it before the next
                    // onFailure stops a cleared ViewModel from being treated as missing data and
                    // emitting ApplicationSuicideEvent.
                    if (it is CancellationException) throw it
                }
                .onFailure(::onMandatoryDataUnavailable)
                .onSuccess { result ->
                    initStateWithAppData(
                        mandatoryData = result.first,
                        searchRequestModel = result.second,
                        defaultCategory = defaultCategory.await()
                    )
                }
        }
    }

    /**
     * Public for tests. initState calls it before any load, so handlers that read caller find it
     * set.
     */
    @VisibleForTesting
    fun setCallerInternal(caller: SearchCaller) {
        this.caller = caller
    }

    /**
     * Re-initializes the state from the current request model once the view state is restored.
     */
    fun onViewStateRestored() {
        // Does nothing on a fresh instance. Once a model has been loaded and caller has been set,
        // it reloads by id through the full init path, and that path re-emits every state.
        val searchRequestModel = searchRequestModel
        if (searchRequestModel != null && this::caller.isInitialized) {
            initState(searchRequestModel.id, caller)
        }
    }

    /**
     * A negative id means no stored model, so a blank model is saved and read back. For an id of
     * zero or more, a failed lookup also falls back to a fresh default model. Either way the
     * result is a model unless the fallback save or read fails. Example: id -1 leads to
     * saveModel(SearchRequestModel()), then getModel(newId).
     */
    protected fun getModelOrSavedDefault(id: Long): Single<SearchRequestModel> {
        return if (id < 0) {
            saveDefaultModel()
        } else {
            searchRequestModelUseCase.getModel(id)
                .onErrorResumeWith(saveDefaultModel())
        }
    }

    /**
     * Saves a blank model, then reads it back by the id the save returns. The model handed on is
     * therefore the stored one.
     */
    private fun saveDefaultModel(): Single<SearchRequestModel> {
        return searchRequestModelUseCase.saveModel(SearchRequestModel())
            .flatMap { id -> searchRequestModelUseCase.getModel(id) }
    }

    /**
     * Open so that subclasses can add setup. An override must still call super: this method stores
     * the model, the mandatory data and the default category, and without them searchRequestModel
     * stays null and the form never fills in.
     */
    protected open fun initStateWithAppData(
        mandatoryData: MandatoryData,
        searchRequestModel: SearchRequestModel,
        defaultCategory: Category?
    ) {
        this.mandatoryData = mandatoryData
        this.searchRequestModel = searchRequestModel
        this.defaultCategory = defaultCategory
        // Sent before any per-field state below is posted.
        _onDataReadyEvent.value = true
        initStateWithDataReady()
    }

    /**
     * Re-emits every form state from the current model. onClearButtonClick also uses it to redraw
     * after the filters are wiped. Order matters: onFiltersBuildRequest creates the resolver
     * before onCategoryChanged launches the first rebuild and the first count request.
     */
    protected fun initStateWithDataReady() {
        val requestModel = searchRequestModel ?: return

        // The model's category wins. defaultCategory only fills in when the model has none.
        val category = requestModel.category ?: defaultCategory
        showSelectedCategory(
            ShowSelectedCategoryState(
                modelId = requestModel.id,
                selectedCategory = category
            )
        )
        _companyCheckBoxState.value = CompanyCheckBoxState(
            isCompanyAd = requestModel.isCompanyAd
        )
        _privateCheckBoxState.value = PrivateCheckBoxState(
            isPrivateAd = requestModel.isPrivateAd
        )
        _titleOnlySwitchState.value = TitleOnlySwitchState(
            isTitleOnly = requestModel.isTitleOnly
        )
        _urgentSwitchState.value = UrgentSwitchState(
            isUrgent = requestModel.isUrgent
        )
        handleLocations(requestModel)

        onFiltersBuildRequest()

        // Once the form has been initialized, we launch the first ad count request
        if (category != null) {
            // forceSaveCategory sends the change through updateSearchRequestModel, so it is saved
            // even when the remote config would otherwise apply it to the in-memory model only.
            onCategoryChanged(selectedCategory = category, forceSaveCategory = true)
        }
    }

    /**
     * Always posts the category state. The delivery switch is refreshed here only when no category
     * is selected; onCategoryChanged refreshes it separately, with the category id, after calling
     * this.
     */
    private fun showSelectedCategory(showSelectedCategoryState: ShowSelectedCategoryState) {
        val selectedCategory = showSelectedCategoryState.selectedCategory
        _selectedCategoryState.value = showSelectedCategoryState

        // Make sure the request model is initialized before trying to use it
        val requestModel = searchRequestModel ?: return

        // With no category selected, the delivery switch is refreshed from the request model
        if (selectedCategory == null) {
            // With a null categoryId, updateDeliverySwitchStates shows the switch only when the
            // model has no locations.
            updateDeliverySwitchStates(
                categoryId = null,
                shippable = requestModel.shippable,
                isShippableCategory = requestModel.isShippableCategory,
                includesShippableAds = requestModel.includesShippableAds,
                hasLocations = requestModel.locations.isNotEmpty()
            )
        }
    }

    /**
     * Picks one of three location displays, in this priority: the model's explicit locations,
     * optionally preceded by AllFranceWithShipping; around me with a radius when isGeoSearch is
     * set; otherwise all France.
     */
    private fun handleLocations(requestModel: SearchRequestModel) {
        if (requestModel.locations.isNotEmpty()) {
            buildList {
                addAll(requestModel.locations.map { LocationUiModel.Location(it) })

                // TODO ajouter categoryFilter.isShippable(selectedCategoryId) ?
                if (
                    getShippableTypeUseCase(requestModel.categoryId, requestModel.includesShippableAds, requestModel.shippable)
                    == ShippableType.ShippingByHandOrDelivery
                ) {
                    // Inserted at index 0 so that the shipping entry comes before the listed
                    // locations. Example: locations [A, B] with ShippingByHandOrDelivery give
                    // [AllFranceWithShipping, A, B].
                    add(0, LocationUiModel.AllFranceWithShipping)
                }
            }.also {
                _locationsState.value = LocationsState.ShowLocations(it)
            }
        } else if (requestModel.isGeoSearch) {
            // A null radiusKm falls back to the remote-config default radius, converted with
            // toInt.
            val radius = searchRequestModel?.radiusKm
                ?: RemoteConfig.get(SearchRemoteConfigs.SEARCH_AROUND_ME_DEFAULT_RADIUS_IN_KM).toInt()

            _locationsState.value = LocationsState.ShowAroundMeLocation(radius = radius)
        } else {
            _locationsState.value = LocationsState.ShowAllFranceLocation
        }
    }

    /**
     * Turns off shipped ads in the model, then redraws the delivery switch and the locations from
     * the model and asks for a new count. The mutation happens synchronously before the save, so
     * reading includesShippableAds afterwards already gives false.
     */
    fun onDeleteAllFranceWithShipping() {
        updateSearchRequestModel({ requestModel ->
            requestModel.includesShippableAds = false
        })

        // Value must be initialized inside this ViewModel, else we can not update the ui accurately.
        val requestModel = searchRequestModel ?: return

        updateDeliverySwitchStates(
            categoryId = requestModel.categoryId,
            shippable = requestModel.shippable,
            isShippableCategory = requestModel.isShippableCategory,
            includesShippableAds = requestModel.includesShippableAds,
            hasLocations = requestModel.locations.isNotEmpty()
        )

        handleLocations(requestModel)
        requestAdCount()
    }

    /**
     * Only includesShippableAds is written to the model. The switch shows shippable and
     * isShippableCategory exactly as passed in, and no count is requested here.
     */
    fun onIncludeShippableAdsActivityResult(
        shippable: Boolean,
        isShippableCategory: Boolean,
        includesShippableAds: Boolean
    ) {
        updateSearchRequestModel({ requestModel ->
            requestModel.includesShippableAds = includesShippableAds
        })
        _deliverySwitchState.value = DeliverySwitchState.ShowDeliverySwitch(
            shippableSwitchState = shippable,
            isShippableCategory = isShippableCategory,
            includeShippableAdsSwitchState = includesShippableAds
        )
    }

    /**
     * Only relays the picked dates and the result key to the UI. The request model and the count
     * are left unchanged.
     */
    fun onCalendarActivityResult(checkIn: Calendar?, checkOut: Calendar?, callerTagResultKey: String) {
        _calendarDateState.value = CalendarDateState(
            checkIn = checkIn,
            checkOut = checkOut,
            callerTagResultKey = callerTagResultKey
        )
    }

    /**
     * Clears the keywords in the model and saves it. The toolbar state is not re-emitted here, and
     * no count is requested.
     */
    fun onToolbarClearButtonClick() {
        updateSearchRequestModel({ requestModel ->
            requestModel.keywords = null
        })
    }

    /**
     * The click is tracked even when no model is loaded, but the keyword screen is opened only
     * once a model exists. Reads caller, so initState must have run.
     */
    fun onToolbarSearchViewClick() {
        searchFormTracker.onToolbarSearchViewClick(caller, previousPage)
        searchRequestModel?.let {
            _navigationEvent.value = NavigationEvent.ShowKeywordsToolbarEvent(
                requestModel = it,
                caller = caller
            )
        }
    }

    /**
     * Writes the new category into the model. The change is saved unless the select-filter remote
     * config keeps it in memory and the call is not forced. It then refreshes, in this order, the
     * category label, delivery switch, locations, ad type options, dynamic filters and count.
     * Returns early when no model is loaded.
     */
    private fun onCategoryChanged(
        selectedCategory: Category,
        forceSaveCategory: Boolean = false
    ) {
        // Despite the name, this is the same instance that updateSearchRequestModel mutates, so
        // after the update below it already holds the new category and shipping flag.
        val previousSearchRequestModel = searchRequestModel ?: return

        val selectedCategoryId = selectedCategory.id
        // A model without a category compares as the All id when deciding whether the category
        // changed.
        val currentSearchCategoryId = previousSearchRequestModel.category?.id
            ?: CategoryId.All.toString()

        if (!forceSaveCategory && RemoteConfig[SearchRemoteConfigs.SaveSearchRequestModelInSelectFilterActivity]) {
            updateCategoryInSearchRequestModel(currentSearchCategoryId, selectedCategory, previousSearchRequestModel)
        } else {
            updateSearchRequestModel({ requestModel ->
                updateCategoryInSearchRequestModel(currentSearchCategoryId, selectedCategory, requestModel)
            })
        }

        val requestModelId = previousSearchRequestModel.id
        // Read after the update, so it reflects the new category. defaultCategory covers a model
        // that still has none.
        val updatedCategory = searchRequestModel?.category ?: defaultCategory

        showSelectedCategory(
            ShowSelectedCategoryState(
                modelId = requestModelId,
                selectedCategory = updatedCategory
            )
        )

        // Passes the selected id, so the switch shows only when the shippable flag just recomputed
        // for that category is true.
        updateDeliverySwitchStates(
            categoryId = selectedCategoryId,
            shippable = previousSearchRequestModel.shippable,
            isShippableCategory = previousSearchRequestModel.isShippableCategory,
            includesShippableAds = previousSearchRequestModel.includesShippableAds,
            hasLocations = previousSearchRequestModel.locations.isNotEmpty()
        )

        handleLocations(previousSearchRequestModel)

        // New category replaces previous one, thus making ad type options change too.
        updateAdTypeOption(selectedCategory)

        // Called without arguments, so it uses the model's updated category and ad type.
        viewModelScope.rebuildDynamicFilters()

        requestAdCount()
    }

    /**
     * Applies a category change to the given model in place without saving; the caller decides
     * whether to persist. Dynamic filters are reset only when the category really changes or the
     * model had none. The pivot, shippable and ad type rules run on every call.
     */
    private fun updateCategoryInSearchRequestModel(
        currentSearchCategoryId: String?,
        selectedCategory: Category,
        requestModel: SearchRequestModel
    ) {
        // When the flag is on, the pivot is cleared even if the same category is picked again.
        if (SearchRemoteFeatureFlags.ClearPivotParameterOnCategoryChanged.isEnabled) {
            requestModel.pivot = null
        }

        // The selected category has changed, so need to erase previous filters associated
        // TODO Optimize retro compatibility between criteria and request model depending on the form field
        // - If the dynamic filter didn't change when switching to another category,
        //   we should keep it instead of erasing it and rewriting it - retro-compatibility in the request model
        if (requestModel.category == null || currentSearchCategoryId != selectedCategory.id) {
            requestModel.category = selectedCategory

            // TODO optimize this, and migrate this clearance on the fragment side
            // The whole list of dynamic filters will be updated after loading the filters components
            if (SearchRemoteFeatureFlags.ClearDynamicFiltersOnCategoryChanged.isDisabled) {
                if (RemoteConfig[SearchRemoteConfigs.FixClearPriceAndDonation]) {
                    requestModel.clearDynamicFiltersWithoutPriceAndDonation()
                } else {
                    requestModel.clearDynamicFilters()
                }
            } else {
                requestModel.clearDynamicFilters()
            }

            // A bookable category turns bookableFilter on. A non-bookable category leaves the
            // previous value here; onFiltersBuildRequest recomputes it later.
            requestModel.category?.let {
                if (it.isBookableCategory) {
                    requestModel.bookableFilter = true
                }
            }
        }

        // Recomputed from the remote-config list on every call, so it follows the selected
        // category even when the filters were kept.
        requestModel.isShippableCategory = isShippableCategory(selectedCategory.id)

        // Clear ad type
        if (SearchFeatureFlags.ClearAdTypeOnCategoryChanged.isEnabled) {
            // With this flag on, every category change resets the ad type to OFFER before the
            // forcing rules below run.
            requestModel.adType = OldAdType.OFFER
        }

        // Force the ad type when the category only supports offers or lets
        // TODO: I think it should be enabled when SearchFeatureFlags.ClearAdTypeOnCategoryChanged.isEnabled
        if (!RemoteConfig.get(SearchRemoteConfigs.FixAdTypeModifications)) {
            // Runs only while FixAdTypeModifications is off. sell without buy forces OFFER;
            // otherwise let without rent forces LET. Any other combination keeps the current ad
            // type.
            selectedCategory.adTypes?.let { adTypes ->
                if (adTypes.sell != null && adTypes.buy == null) {
                    requestModel.adType = OldAdType.OFFER
                } else if (adTypes.let != null && adTypes.rent == null) {
                    requestModel.adType = OldAdType.LET
                }
            }
        }
    }

    /**
     * Tracked before anything else. External categories act as links: they emit an OpenUrlEvent,
     * or nothing when url is null, and never touch the model.
     */
    fun onCategoryClicked(selectedCategory: Category) {
        searchFormTracker.onCategoryClick(selectedCategory)

        if (selectedCategory.type == Category.Type.EXTERNAL) {
            selectedCategory.url?.let {
                _openUrlEvent.value = OpenUrlEvent(url = it)
            }
            return
        }
        onCategoryChanged(selectedCategory)
    }

    /**
     * Derives the offer/demand radio options. No category or no adTypes gives the model's current
     * choice with default labels. Only sell or let present gives NoOption. Only buy or rent
     * present, or none of them, gives default labels. With both sides, demandAdType's label is
     * passed as offerLabel and offerAdType's label as demandLabel.
     */
    private fun updateAdTypeOption(selectedCategory: Category?) {
        val adTypes = selectedCategory?.adTypes
        val options: AdTypeOptionsState = if (selectedCategory == null || adTypes == null) {
            searchRequestModel.getOfferOrDemandState()
        } else {
            val offerAdType = adTypes.buy ?: adTypes.rent
            val demandAdType = adTypes.sell ?: adTypes.let
            if (offerAdType == null || demandAdType == null) {
                if (demandAdType != null) {
                    AdTypeOptionsState.NoOption
                } else {
                    searchRequestModel.getOfferOrDemandState()
                }
            } else {
                searchRequestModel.getOfferOrDemandState(
                    offerLabel = demandAdType.label,
                    demandLabel = offerAdType.label
                )
            }
        }

        _adTypeOptionsState.value = options
    }

    /**
     * Sets OFFER and drops any ad_type enum filter. It then rebuilds for the offer form, which
     * re-runs onFiltersBuildRequest and asks for a count, and finally refreshes the radio options
     * for the model's category.
     */
    fun onRadioButtonOfferClicked() {
        updateSearchRequestModel({ requestModel ->
            setAdType(requestModel, OldAdType.OFFER)
        })

        rebuildFiltersWithAdType(formAdType = OFFER_AD_TYPE_KEY)

        // ad type selection changes the options on offer/demand
        // Will be updated here
        // TODO: We might want to update it ONLY if adTypes is changed by the category
        searchRequestModel?.category?.let { updateAdTypeOption(it) }
    }

    fun onRadioButtonDemandClicked() {
        updateSearchRequestModel({ requestModel ->
            setAdType(requestModel, OldAdType.APPLICATION)
        })

        // formAdTypeToOldAdType maps "request" to APPLICATION, and the rebuild receives that ad
        // type explicitly.
        rebuildFiltersWithAdType(formAdType = "request")

        // ad type selection changes the options on offer/demand
        // Will be updated here
        // TODO: We might want to update it ONLY if adTypes is changed by the category
        searchRequestModel?.category?.let { updateAdTypeOption(it) }
    }

    /**
     * Any ad_type entry in the enum filters is removed before the typed adType field is set.
     */
    private fun setAdType(searchRequestModel: SearchRequestModel, adType: OldAdType) {
        searchRequestModel.removeEnumItem("ad_type")
        searchRequestModel.adType = adType
    }

    /**
     * Both owner checkboxes are re-emitted from the model only after a successful save. The count
     * request goes out at once; it already sees the new value because the model was mutated
     * synchronously.
     */
    fun onPrivateUserCheck(isChecked: Boolean) {
        updateSearchRequestModel({ requestModel ->
            requestModel.isPrivateAd = isChecked
        }) { requestModel ->
            _companyCheckBoxState.value = CompanyCheckBoxState(
                isCompanyAd = requestModel.isCompanyAd
            )
            _privateCheckBoxState.value = PrivateCheckBoxState(
                isPrivateAd = requestModel.isPrivateAd
            )
        }
        requestAdCount()
    }

    /**
     * Same flow as onPrivateUserCheck, with the company flag changed instead.
     */
    fun onCompanyUserCheck(isChecked: Boolean) {
        updateSearchRequestModel({ requestModel ->
            requestModel.isCompanyAd = isChecked
        }) { requestModel ->
            _companyCheckBoxState.value = CompanyCheckBoxState(
                isCompanyAd = requestModel.isCompanyAd
            )
            _privateCheckBoxState.value = PrivateCheckBoxState(
                isPrivateAd = requestModel.isPrivateAd
            )
        }
        requestAdCount()
    }

    /**
     * The keyboard is hidden before the change. The switch is re-emitted after the save, while the
     * count request goes out at once.
     */
    fun onTitleOnlyCheck(isChecked: Boolean) {
        _keyboardEvent.value = KeyboardEvent.HideKeyboard
        updateSearchRequestModel({ requestModel ->
            requestModel.isTitleOnly = isChecked
        }) { requestModel ->
            _titleOnlySwitchState.value = TitleOnlySwitchState(
                isTitleOnly = requestModel.isTitleOnly
            )
        }
        requestAdCount()
    }

    /**
     * Same flow as onTitleOnlyCheck, for the urgent flag.
     */
    fun onUrgentCheck(isChecked: Boolean) {
        _keyboardEvent.value = KeyboardEvent.HideKeyboard
        updateSearchRequestModel({ requestModel ->
            requestModel.isUrgent = isChecked
        }) { requestModel ->
            _urgentSwitchState.value = UrgentSwitchState(
                isUrgent = requestModel.isUrgent
            )
        }
        requestAdCount()
    }

    /**
     * No location state is re-emitted here. The count uses the new radius because the model
     * changes before the request.
     */
    fun onAroundMeSelectRadius(radius: Int) {
        updateSearchRequestModel({ requestModel ->
            requestModel.radiusKm = radius
        })
        requestAdCount()
    }

    /**
     * Writes both delivery flags and redraws the switch from the passed values plus the model's
     * category data. Locations are redrawn too, because the AllFranceWithShipping entry depends on
     * these flags. Finally the toggle is tracked and a count is requested.
     */
    fun onDeliveryCheck(shippable: Boolean, includesShippableAds: Boolean) {
        updateSearchRequestModel({ requestModel ->
            requestModel.includesShippableAds = includesShippableAds
            requestModel.shippable = shippable
        })

        // The switch states can only be updated once the request model is initialized
        searchRequestModel?.let { requestModel ->
            updateDeliverySwitchStates(
                categoryId = requestModel.categoryId,
                shippable = shippable,
                isShippableCategory = requestModel.isShippableCategory,
                includesShippableAds = includesShippableAds,
                hasLocations = requestModel.locations.isNotEmpty()
            )
        }

        searchRequestModel?.let {
            handleLocations(it)
        }
        searchFormTracker.trackDeliverySwitchClick(isSwitchChecked = includesShippableAds)

        requestAdCount()
    }

    open fun onSubmitButtonClick() {
        // Only persists the current request model
        updateSearchRequestModel({ })
    }

    /**
     * While a shippable category has shipping turned on, removal is refused and the UI is told
     * that locations are disabled. Otherwise the location is removed and saved, the locations are
     * redrawn and a count is requested.
     */
    fun onLocationRemoved(location: LocationModel) {
        if (searchRequestModel?.isShippableCategory == true && searchRequestModel?.shippable == true) {
            // When full france with shipping is active, we cancel the location deletion
            searchRequestModel?.let {
                _navigationEvent.value = NavigationEvent.ShowLocationsDisabledEvent
            }
            return
        }

        updateSearchRequestModel({ requestModel ->
            requestModel.removeLocation(location)
        })

        searchRequestModel?.let {
            handleLocations(it)
        }
        requestAdCount()
    }

    /**
     * Reloads the model stored under requestId together with the mandatory data, with the loading
     * state shown, and replaces both fields. Unlike initState it does not run
     * initStateWithAppData, so only the locations and the count refresh. A failed load reaches
     * onMandatoryDataUnavailable.
     */
    fun onLocationUpdated(requestId: Long) {
        disposables += loadData(modelId = requestId)
            .subscribe(
                { result ->
                    mandatoryData = result.first
                    searchRequestModel = result.second
                    handleLocations(result.second)
                    requestAdCount()
                },
                ::onMandatoryDataUnavailable
            )
    }

    /**
     * Builds the selected values of one feature from the model's enum filters, gives each value
     * its count from the cached aggregations, and opens the filter selector with them. Does
     * nothing when no model is loaded.
     */
    fun openFilters(
        feature: Feature
    ) {
        val models = searchRequestModel
            ?.let { model ->
                model.enumFilters to model.id
            } ?: return
        val (enumFilters, requestModelId) = models
        // With nothing cached for this param the map is empty rather than null, so addAggregation
        // sets every count to null. Example: {"a": 12} with selected values "a" and "b" gives
        // counts 12 and null.
        val aggregations = aggregations?.map?.get(feature.param).orEmpty()
        val selectedValues = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
            feature = feature,
            enumFilters = enumFilters
        )[feature.param].orEmpty()
            .map { it.addAggregation(aggregations) }

        _navigationEvent.value = NavigationEvent.ShowFilterSelectorEvent(
            featureId = feature.id,
            featureModel = feature,
            requestModelId = requestModelId,
            selectedValues = selectedValues,
            enumFilters = enumFilters,
            aggregations = aggregations
        )
    }

    /**
     * A null map leaves the model unchanged. Only value entries get a count; any other
     * SelectFilterUiModel kind is returned as is.
     */
    private fun SelectFilterUiModel.addAggregation(aggregations: Map<String, Long>?): SelectFilterUiModel {
        if (aggregations == null) return this
        return if (this is SelectFilterUiModelValue) {
            copy(count = aggregations[this.value])
        } else {
            this
        }
    }

    /**
     * Before the filters are built: a model without a category keeps only its price and donation
     * dynamic filters, and the bookable flag is recomputed, both saved. Then the toolbar keywords
     * are re-emitted and a new resolver replaces any earlier one.
     */
    @VisibleForTesting
    internal fun onFiltersBuildRequest() {
        updateSearchRequestModel({ requestModel ->
            if (requestModel.category == null && requestModel.hasDynamicFilters()) {
                requestModel.clearDynamicFiltersWithoutPriceAndDonation()
            }
            requestModel.enableBookableFilter()
        })
        _toolbarKeywordsState.value = ToolbarKeywordsState(
            searchQuery = searchRequestModel?.keywords
        )
        dynamicFeatureResolver = DynamicFeatureResolverImpl(
            getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase
        )
    }

    /**
     * Returns null before a model is loaded. Otherwise it keeps only the model id and the caller,
     * because onRestoreCommonInstanceState reloads everything else from storage by that id.
     */
    protected open fun createCommonSaveInstanceState(): SearchFiltersSavedState? {
        return searchRequestModel?.let {
            SearchFiltersSavedState(
                modelId = it.id,
                caller = caller
            )
        }
    }

    /**
     * Takes the same full load path as initState, using the saved id and caller.
     */
    protected fun onRestoreCommonInstanceState(state: SearchFiltersSavedState) {
        initState(
            id = state.modelId,
            caller = state.caller
        )
    }

    /**
     * Fire-and-forget: the results arrive on the observables subscribed in init, not as a return
     * value. Returns null when no model is loaded.
     */
    @VisibleForTesting
    fun requestAdCount(): Unit? = searchRequestModel?.let { model ->
        getAdCountUseCase(model)
    }

    /**
     * The ad type is passed explicitly to the rebuild, so the resolver uses it even when the
     * model's adType differs. A value that formAdTypeToOldAdType does not accept throws only after
     * the build request and the count request have already run.
     */
    @VisibleForTesting
    fun rebuildFiltersWithAdType(@FormAdType formAdType: String) {
        onFiltersBuildRequest()
        requestAdCount()
        val adType = formAdTypeToOldAdType(formAdType)
        viewModelScope.rebuildDynamicFilters(adType = adType)
    }

    /**
     * True only when the id is in the remote-config list of shippable categories.
     */
    private fun isShippableCategory(selectedCategoryId: String?): Boolean {
        val shippableCategories = RemoteConfig[SearchRemoteConfigs.SEARCH_FILTERS_SHIPPABLE_CATEGORIES]
        return shippableCategories.contains(selectedCategoryId)
    }

    /**
     * Core write path. onStart mutates the loaded model synchronously, then the model is saved.
     * onFinished runs on the main thread only after a successful save; a failed save calls no
     * callback. With no model loaded, neither callback runs. Since the mutation is immediate, code
     * after this call already sees the new values while the save is still pending.
     */
    fun updateSearchRequestModel(
        onStart: (SearchRequestModel) -> Unit,
        onFinished: (SearchRequestModel) -> Unit = {}
    ) {
        searchRequestModel?.let { requestModel ->
            onStart(requestModel)
            searchRequestModelUseCase.saveModel(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onFinished(requestModel) }, {})
        }
    }

    private fun updateDeliverySwitchStates(
        categoryId: String?,
        shippable: Boolean,
        isShippableCategory: Boolean,
        includesShippableAds: Boolean,
        hasLocations: Boolean
    ) {
        // && binds tighter than ||. The switch shows with no category and no locations, or with a
        // shippable category. Examples: null id and no locations shows it; null id with locations
        // hides it; a category that is not shippable hides it.
        if (categoryId == null && !hasLocations || categoryId != null && isShippableCategory) {
            _deliverySwitchState.value = DeliverySwitchState.ShowDeliverySwitch(
                shippableSwitchState = shippable,
                isShippableCategory = isShippableCategory,
                includeShippableAdsSwitchState = includesShippableAds
            )
        } else {
            _deliverySwitchState.value = DeliverySwitchState.HideDeliverySwitch
        }
    }

    /**
     * Loads the model, or creates one, and combines it with the mandatory data. Results are
     * delivered on the main thread. The loading flag is true from subscription until success,
     * error or disposal.
     */
    private fun loadData(modelId: Long): Single<Pair<MandatoryData, SearchRequestModel>> {
        return getModelOrSavedDefault(modelId)
            .flatMapWithMandatoryData(dispatchers, formsStructureRepository, formsDataRepository, categoriesUseCase)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingPageState.value = true }
            .doFinally { _loadingPageState.value = false }
    }

    /**
     * Every load failure ends here. It logs, then emits ApplicationSuicideEvent for the UI to
     * handle.
     */
    private fun onMandatoryDataUnavailable(error: Throwable) {
        logger.e("AppData unavailable -> App will be killed  ! (error : ${error.message})")
        _navigationEvent.value = NavigationEvent.ApplicationSuicideEvent
    }

    /**
     * Takes the price range and the donation value before clearing, then re-adds whichever
     * existed. Example: price 100..500 plus a brand filter leaves only the price.
     */
    private fun SearchRequestModel.clearDynamicFiltersWithoutPriceAndDonation() {
        val price = rangeFilters[PRICE_KEY]
        val donation = enumFilters[DONATION_KEY]
        clearDynamicFilters()
        if (price != null) {
            addRangeItem(PRICE_KEY, price)
        }
        if (donation != null) {
            addEnumItem(DONATION_KEY, donation)
        }
    }

    /**
     * With FixPaymentByDefaultOnApplicationAdType on, bookableFilter is true only for OFFER or LET
     * in a bookable category; APPLICATION in a bookable category gives false. With it off, the
     * flag follows the category's bookable flag, and false when there is no category.
     */
    private fun SearchRequestModel.enableBookableFilter() {
        if (RemoteConfig[SearchRemoteFeatureFlags.FixPaymentByDefaultOnApplicationAdType]) {
            if ((adType == OldAdType.OFFER || adType == OldAdType.LET) && category?.isBookableCategory == true) {
                bookableFilter = true
                return
            }
            bookableFilter = false
        } else {
            bookableFilter = category?.isBookableCategory ?: false
        }
    }

    /**
     * The receiver may be null. APPLICATION or RENT selects Demand; any other ad type, and a null
     * model or ad type, selects Offer. The labels pass through unchanged.
     */
    private fun SearchRequestModel?.getOfferOrDemandState(
        offerLabel: String? = null,
        demandLabel: String? = null
    ): AdTypeOptionsState.OfferDemand = when (this?.adType) {
        OldAdType.APPLICATION, OldAdType.RENT -> AdTypeOptionsState.OfferDemand.Demand(offerLabel, demandLabel)
        else -> AdTypeOptionsState.OfferDemand.Offer(offerLabel, demandLabel)
    }

    /**
     * toInt throws NumberFormatException on non-numeric text. A null side stays null in the
     * RangeItem.
     */
    private fun onUpdateRangeItemCriteria(criteriaKey: String, minValue: String?, maxValue: String?) {
        onUpdateRangeItemCriteria(criteriaKey, minValue?.toInt(), maxValue?.toInt())
    }

    /**
     * Stores the range, patches the matching displayed filter at once instead of waiting for a
     * resolver rebuild, then requests a count.
     */
    fun onUpdateRangeItemCriteria(criteriaKey: String, minValue: Int?, maxValue: Int?) {
        updateSearchRequestModel({ requestModel ->
            requestModel.addRangeItem(criteriaKey, RangeItem(minValue, maxValue))
        })
        updateRangeItemCriteriaSynchronously(mapOf(criteriaKey to RangeItem(minValue, maxValue)))
        requestAdCount()
    }

    private fun updateRangeItemCriteriaSynchronously(ranges: Map<String, RangeItem>) {
        updateDynamicFiltersSynchronously(ranges) { filter, rangeItem ->
            filter.updateRange(rangeItem)
        }
    }

    private fun updateEnumItemCriteriaSynchronously(enumCriteriaKey: String, values: List<String>) {
        updateDynamicFiltersSynchronously(mapOf(enumCriteriaKey to values)) { filter, selectedValues ->
            filter.updateValues(enumCriteriaKey, selectedValues)
        }
    }

    // Applies the given criteria to the currently displayed filters without waiting for a rebuild
    private fun <T> updateDynamicFiltersSynchronously(
        criteria: Map<String, T>,
        transform: (DynamicFilter, T) -> DynamicFilter
    ) {
        // Only filters whose key appears in criteria are transformed; the others are kept as they
        // are. A null state maps to null, so nothing is patched before the first
        // DynamicFiltersState exists.
        _dynamicFiltersState.update { state ->
            state?.copy(
                results = state.results.map { filter ->
                    criteria[filter.key]?.let { transform(filter, it) } ?: filter
                }.toImmutableList()
            )
        }
    }

    /**
     * Nulls are dropped before storing. Example: ["a", null, "b"] stores ["a", "b"]. An empty list
     * is passed to addEnumItem as is instead of removing the key.
     */
    fun onUpdateEnumItemCriteria(criteriaKey: String, values: List<String?>) {
        updateSearchRequestModel({ requestModel ->
            requestModel.addEnumItem(criteriaKey, values.filterNotNull())
        })
        updateEnumItemCriteriaSynchronously(criteriaKey, values.filterNotNull())
        requestAdCount()
    }

    /**
     * Reads a multi-select list on a range feature as a range. No values clears it. One value
     * equal to the current max clears it and returns after a rebuild. One other value becomes a
     * single point. Two values become a min and max. Three or more keep only the third value as a
     * new single point. Example: current range 2..5 and ["5"] clears; ["3", "1"] gives 1..3.
     */
    fun onUpdateRanges(feature: Feature, values: List<String?>) {
        val featureValues = extractFormMultiSelectValues(feature)
        val currentRange = searchRequestModel?.rangeFilters?.get(feature.param)
        if (values.size < 3) {
            if (values.size == 1) {
                val currentMax = currentRange?.max?.toString()
                if (values.contains(currentMax)) {
                    onClearSearchCriteria(feature.param)
                    viewModelScope.rebuildDynamicFilters()
                    return
                }
            }
            if (values.isEmpty()) {
                onClearSearchCriteria(feature.param)
            } else if (values.size == 1) {
                selectFirstRangeElement(feature, featureValues, values)
            } else {
                selectSecondRangeElement(feature, featureValues, values)
            }
        } else {
            selectFirstRangeElement(feature, featureValues, listOf(values[2]))
        }
        viewModelScope.rebuildDynamicFilters()
    }

    /**
     * Launches a coroutine that resolves the dynamic filter list and posts it. Each argument that
     * is not null overrides the current value. Otherwise the model comes from the field, the
     * category from the model and then CategoryId.All, the ad type from the model converted to
     * Offer or Demand, and the aggregations from the cache. Does nothing without a model or a
     * resolver.
     */
    private fun CoroutineScope.rebuildDynamicFilters(
        searchRequestModel: SearchRequestModel? = null,
        categoryId: String? = null,
        adType: OldAdType? = null,
        searchAggregations: SearchAggregations? = null
    ): Job = launch {
        val requestModel = searchRequestModel
            ?: this@AbstractSearchFiltersViewModel.searchRequestModel
            ?: return@launch
        val resolver = dynamicFeatureResolver ?: return@launch
        val filters = resolver.resolve(
            categoryId = categoryId ?: requestModel.categoryId ?: CategoryId.All.toString(),
            adType = (adType ?: requestModel.adType)?.toConditionalAdType(),
            searchRequestModel = requestModel,
            aggregations = searchAggregations ?: aggregations
        )
        onDataChange(filters)
    }

    /**
     * A value other than the last option, meaning the second element of the last featureValues
     * pair, fixes min and max to that value; "3" gives 3..3. The last option, or null, leaves the
     * top open; a last option "10" gives 10..null.
     */
    private fun selectFirstRangeElement(
        feature: Feature,
        featureValues: List<Pair<String, String>>,
        values: List<String?>
    ) {
        val first = values[0]
        if (first != null && first != featureValues[featureValues.lastIndex].second) {
            onUpdateRangeItemCriteria(feature.param, first, first)
        } else {
            onUpdateRangeItemCriteria(feature.param, first, null)
        }
    }

    /**
     * If the first value is null or the last option, the range starts at the second value with no
     * top. Otherwise a regular second value sorts the pair into min and max, so "7" and "2" give
     * 2..7. A null or last-option second value starts the range at the first value with no top.
     */
    private fun selectSecondRangeElement(
        feature: Feature,
        featureValues: List<Pair<String, String>>,
        values: List<String?>
    ) {
        val first = values[0]
        val second = values[1]
        if (first != null && first != featureValues[featureValues.lastIndex].second) {
            if (second != null && second != featureValues[featureValues.lastIndex].second) {
                onUpdateRangeItemCriteria(
                    feature.param,
                    minOf(first.toInt(), second.toInt()).toString(),
                    maxOf(first.toInt(), second.toInt()).toString()
                )
            } else {
                onUpdateRangeItemCriteria(feature.param, first, null)
            }
        } else {
            onUpdateRangeItemCriteria(feature.param, second, null)
        }
    }

    /**
     * Removes the key from both the enum and the range filters, so it works for either kind of
     * criterion. Then it rebuilds the filters and requests a count.
     */
    fun onClearSearchCriteria(criteriaKey: String) {
        updateSearchRequestModel({ requestModel ->
            requestModel.removeEnumItem(criteriaKey)
            requestModel.removeRangeItem(criteriaKey)
        })
        viewModelScope.rebuildDynamicFilters()
        requestAdCount()
    }

    /**
     * Checking stores donation as ["1"] and then clears the price; each inner call saves and
     * requests its own count. Unchecking clears only the donation.
     */
    fun onUpdateDonation(isChecked: Boolean) {
        if (isChecked) {
            onUpdateEnumItemCriteria(DONATION_KEY, listOf("1"))
            onClearSearchCriteria(PRICE_KEY)
        } else {
            onClearSearchCriteria(DONATION_KEY)
        }
    }

    /**
     * When both bounds are null the key is removed instead of storing an empty range. A single
     * null keeps a one-sided range, for example null..500.
     */
    fun onUpdatePriceValues(criteriaKey: String, minValue: Int?, maxValue: Int?) {
        if (minValue == null && maxValue == null) {
            onClearSearchCriteria(criteriaKey)
        } else {
            onUpdateRangeItemCriteria(criteriaKey, minValue, maxValue)
        }
    }

    /**
     * Applies RangeItem.reordered to every stored range, using a snapshot taken before the update.
     * It writes them back, patches the displayed filters and requests a count.
     */
    fun validateRangeValues() {
        val rangeFilters = searchRequestModel?.rangeFilters ?: return
        val reorderedRanges = rangeFilters.mapValues { it.value.reordered() }
        updateSearchRequestModel({ requestModel ->
            reorderedRanges.forEach { (key, rangeItem) -> requestModel.addRangeItem(key, rangeItem) }
        })
        updateRangeItemCriteriaSynchronously(reorderedRanges)
        requestAdCount()
    }

    /**
     * Replaces the whole displayed list with the resolver's output, whereas the synchronous
     * updates only patch matching entries.
     */
    @VisibleForTesting
    internal fun onDataChange(values: List<DynamicFilter>) {
        logger.i("onDataChange")
        _dynamicFiltersState.value = DynamicFiltersState(
            results = values.toImmutableList()
        )
    }

    /**
     * Turns off geo search only when it was on, and saves the change. The all-France location is
     * shown and a count requested even when no model is loaded.
     */
    fun onAroundMeRemoved() {
        searchRequestModel?.let { requestModel ->
            if (requestModel.isGeoSearch) {
                updateSearchRequestModel({
                    requestModel.isGeoSearch = false
                })
            }
        }

        _locationsState.value = LocationsState.ShowAllFranceLocation
        requestAdCount()
    }

    /**
     * Same shipping lock as onLocationRemoved; otherwise it opens location editing. A count is
     * requested whenever the lock does not apply, even though the model is unchanged.
     */
    fun onLocationsClicked() {
        if (searchRequestModel?.shippable == true && searchRequestModel?.isShippableCategory == true) {
            // When full france with shipping is active, locations can't be edited
            searchRequestModel?.let {
                _navigationEvent.value = NavigationEvent.ShowLocationsDisabledEvent
            }
            return
        }
        searchRequestModel?.let {
            _navigationEvent.value = NavigationEvent.ShowLocationsEvent(
                requestModel = it
            )
        }
        requestAdCount()
    }

    /**
     * Handles the result of the select-filter screen. Values come from selectedValuesLabels when
     * FixFiltersWithNewBrands is on, and from filterSelectedResult otherwise. With the
     * select-filter remote config off, the list is stored as is, even when empty; with it on, an
     * empty list removes the criterion. Dependent filters may then be cleared, then comes a
     * rebuild and a count.
     */
    fun onSelectFiltersSelected(
        feature: Feature,
        formFeatureName: String,
        selectedFilters: List<SelectFilterUiModel>?,
        selectedValuesLabels: List<String>?
    ) {
        val selectedResult = if (SearchRemoteFeatureFlags.FixFiltersWithNewBrands.isEnabled) {
            selectedValuesLabels.orEmpty()
        } else {
            filterSelectedResult(selectedFilters)
        }
        val isNewScreenSelectFilterEnabled =
            RemoteConfig[SearchRemoteConfigs.SaveSearchRequestModelInSelectFilterActivity]
        // Only value entries are kept. clearDependentFilters uses the first of them.
        val selectedItems = selectedFilters?.filterIsInstance<SelectFilterUiModelValue>()

        if (!isNewScreenSelectFilterEnabled) {
            updateSearchRequestModel({ requestModel ->
                requestModel.addEnumItem(feature.param, selectedResult)
            })
        } else {
            updateSearchRequestModel({ requestModel ->
                if (selectedResult.isEmpty()) {
                    requestModel.removeEnumItem(feature.param)
                } else {
                    requestModel.addEnumItem(feature.param, selectedResult)
                }
            })
        }

        // Has an effect only when the stored result is empty while value entries were passed.
        clearDependentFilters(selectedItems.orEmpty(), selectedResult.isNotEmpty())
        viewModelScope.rebuildDynamicFilters()
        requestAdCount()
    }

    /**
     * Removes the enum filters of fields that depend on the first passed value. It takes the
     * category's form fields for the current ad type and category, using All when there is none,
     * and keeps those with conditionals. For each, the branch keyed by the value gives the first
     * feature name, and that feature's param is removed, each with its own save. A failed cast of
     * the top map logs and uses an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun clearDependentFilters(selectedFilters: List<SelectFilterUiModelValue>, filtersSelected: Boolean) {
        if (!filtersSelected && selectedFilters.isNotEmpty()) {
            val mandatoryData = mandatoryData ?: return
            val searchRequestModel = searchRequestModel ?: return
            val categoryFormFields = mandatoryData.getMultiFormFeatureById(CATEGORY_FIELDS_KEY)
                as? Map<String, Map<String, List<FormFeature>>>
                ?: emptyMap<String, Map<String, List<FormFeature>>>().also {
                    logger.e("getMultiFormFeatureById cannot be correctly casted")
                }
            // APPLICATION and RENT use the demand form key, OFFER and LET the offer key. Any other
            // value, null included, finds no fields.
            val adTypeKey = when (searchRequestModel.adType) {
                OldAdType.APPLICATION, OldAdType.RENT -> DEMAND_AD_TYPE_KEY
                OldAdType.OFFER, OldAdType.LET -> OFFER_AD_TYPE_KEY
                else -> null
            }
            val mapFieldPerCategory = if (adTypeKey != null) {
                categoryFormFields[adTypeKey]
            } else {
                emptyMap()
            }
            val categoryId = searchRequestModel.categoryId
            val categoryFilters = mapFieldPerCategory.orEmpty()[categoryId ?: CategoryId.All.toString()].orEmpty()
            val selectedFilter = selectedFilters.firstOrNull() ?: return
            categoryFilters
                .filter { it.conditionals.isNotEmpty() }
                .forEach { formFeature ->
                    val formFeatureByCategory = mandatoryData.getMultiFormFeatureById(formFeature.name)
                        as? Map<String, List<FormFeature?>> ?: return@forEach
                    // A missing branch skips only this field.
                    val filtersByConditional = formFeatureByCategory[selectedFilter.value] ?: return@forEach
                    // A null first entry in the branch skips this field.
                    val filterId = filtersByConditional[0]?.name ?: return@forEach
                    (mandatoryData.getFeatureById(filterId) as Feature?)?.param?.let { param ->
                        updateSearchRequestModel({ requestModel ->
                            requestModel.removeEnumItem(param)
                        })
                    }
                }
        }
    }

    /**
     * Wipes every dynamic filter, then re-runs initStateWithDataReady. That re-emits all states
     * and, when a category is set, repeats the saved category change with its own count request,
     * before this method requests one more count.
     */
    protected fun onClearButtonClick() {
        updateSearchRequestModel({ requestModel ->
            requestModel.clearDynamicFilters()
        })
        _toolbarKeywordsState.value = ToolbarKeywordsState(
            searchQuery = searchRequestModel?.keywords
        )
        initStateWithDataReady()

        requestAdCount()
    }

    /**
     * Controls the two owner checkbox badges. Without an owner_type bucket both are hidden.
     * Otherwise private and pro each show their own count, or are hidden when absent. Example:
     * {owner_type: {private: 40}} shows 40 on private and hides the company badge.
     */
    private fun showAggregationsForOwnerType(aggregations: SearchAggregations) {
        val key = "owner_type"
        if (aggregations.map.containsKey(key)) {
            val aggregation = requireNotNull(aggregations.map[key])
            val privateAdCount: Long? = aggregation["private"]
            if (privateAdCount != null) {
                _privateCheckBoxAdCountState.value =
                    PrivateCheckBoxAdCountState.ShowAdCountDetails(privateAdCount)
            } else {
                _privateCheckBoxAdCountState.value =
                    PrivateCheckBoxAdCountState.HideAdCountDetails
            }
            val proAdCount: Long? = aggregation["pro"]
            if (proAdCount != null) {
                _companyCheckBoxAdCountState.value =
                    CompanyCheckBoxAdCountState.ShowAdCountDetails(proAdCount)
            } else {
                _companyCheckBoxAdCountState.value = CompanyCheckBoxAdCountState.HideAdCountDetails
            }
        } else {
            _privateCheckBoxAdCountState.value = PrivateCheckBoxAdCountState.HideAdCountDetails
            _companyCheckBoxAdCountState.value = CompanyCheckBoxAdCountState.HideAdCountDetails
        }
    }

    private fun hideAggregationsForOwnerType() {
        _privateCheckBoxAdCountState.value = PrivateCheckBoxAdCountState.HideAdCountDetails
        _companyCheckBoxAdCountState.value = CompanyCheckBoxAdCountState.HideAdCountDetails
    }

    /**
     * Only "offer" and "request" are accepted; any other string throws IllegalArgumentException.
     */
    private fun formAdTypeToOldAdType(@FormAdType formAdType: String): OldAdType {
        return when (formAdType) {
            OFFER_AD_TYPE_KEY -> OldAdType.OFFER
            "request" -> OldAdType.APPLICATION
            else -> throw IllegalArgumentException("Illegal FormAdType $formAdType")
        }
    }

    /**
     * As a when expression without else, it must list every OldAdType case, so a new constant has
     * to be added here. APPLICATION and RENT become Demand, OFFER and LET become Offer.
     */
    private fun OldAdType.toConditionalAdType() = when (this) {
        OldAdType.APPLICATION, OldAdType.RENT -> AdType.Demand
        OldAdType.OFFER, OldAdType.LET -> AdType.Offer
    }

    /**
     * Source-only marker for strings that hold a form ad type key. The compiler keeps no trace of
     * it and does not check the values.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    annotation class FormAdType

    /**
     * Keys shared with the request model and the form data: owner_type and its private and pro
     * buckets, the offer and demand form keys, and the donation, price and categoryFields
     * criteria.
     */
    companion object {
        const val SEARCH_FILTERS_OWNER_KEY = "owner_type"
        const val SEARCH_FILTERS_PART_KEY = "private"
        const val SEARCH_FILTERS_PRO_KEY = "pro"
        const val OFFER_AD_TYPE_KEY = "offer"
        const val DEMAND_AD_TYPE_KEY = "demand"
        const val DONATION_KEY = "donation"
        const val PRICE_KEY = "price"
        const val CATEGORY_FIELDS_KEY = "categoryFields"
    }
}
