/*
 * Holds the filter screen state for one search request, loaded from the repository by the id
 * stored under "search_request_model_id" in the SavedStateHandle and shared with a replay of one.
 * Each edit goes through saveSearchModel, which copies the latest model, applies a mutation to the
 * copy and saves it. UI state is pushed into LiveData fields. Criteria edits also patch
 * criteriaLiveData in place, so the screen changes before buildFilterStates rebuilds the whole
 * list from featureProvider features grouped by name. Construction starts three coroutines: one
 * for initialization on each loaded model, one for the first filter build and one for a search
 * refresh.
 */
package app.ads.ui2

import adsearch.AdSearchTracker
import adtype.FeatureAdType
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import feature.Feature
import feature.FeatureType
import feature.FeatureValue
import feature.FlatValues
import feature.GroupedValues
import features.FeatureCriteria
import app.search.filters.FormFeatureResolver
import features.SearchAdType
import filterdisplay.SelectFiltersDisplay
import filtermapping.selectFilterModels
import filtermodels.DateFilterUiModel
import filtermodels.FilterUiModel
import filtermodels.GroupedFilterUiModel
import filtermodels.MultiSelectFilterUiModel
import filtermodels.PriceFilterUiModel
import filtermodels.RangeFilterUiModel
import filtermodels.RangeSelectFilterUiModel
import filtermodels.SingleSelectFilterUiModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.ShippableType
import app.search.category2.HolidayRentalChecker
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import locations.LocationItem
import locations.LocationListItem
import locations.ShippingItem
import logging.LogPriority
import logging.Logger
import logtools.defaultLogger
import logtools.logTag
import rangefilter.rangeOptions
import remoteconfig.ConfigSource
import remoteconfig.SearchRemoteConfigs
import search.repository.SearchRequestRepositoryImpl
import searchdata.EnumResolver
import searchdata.SearchRepository
import shipping.ShippableTypeUseCase
import tracking.FollowEventTracker
import java.util.Calendar

/**
 * ViewModel pour le bloc de filtres avec enumResolver.
 */
abstract class SearchFiltersViewModel(
    val savedStateHandle: SavedStateHandle,
    val searchRequestRepository: SearchRequestRepositoryImpl,
    val searchRepository: SearchRepository,
    val getShippableTypeUseCase: ShippableTypeUseCase,
    val tracker: FollowEventTracker,
    val analyticsTracker: AnalyticsTracker,
    val holidayRentalChecker: HolidayRentalChecker,
    val featureProvider: FormFeatureResolver,
    val categoryRepository: CategoryRepository,
    val adSearchTracker: AdSearchTracker,
) : ViewModel() {

    /**
     * Fallback resolver for buildFilterStates when no resolver argument is given. While it is
     * null, inline multi-select filters receive null values for their feature.
     */
    var enumResolver: EnumResolver? = null

    /**
     * Flow de la SearchRequestModel chargée depuis le dépôt, à partir de l'identifiant
     * conservé dans le SavedStateHandle.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchRequest: SharedFlow<SearchRequestModel?> = savedStateHandle
        .getStateFlow("search_request_model_id", -1L)
        .mapLatest { id -> searchRequestRepository.get(id) }
        .catch { error -> defaultLogger().report(error) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    // LiveData pour les differentes valeurs exposees a l'UI
    val trackLiveData = SingleEventLiveData<Unit>()
    val categoryTitleLiveData = MutableLiveData<String?>()
    val searchTextLiveData = MutableLiveData<KeywordState>()
    val selectedCategoryLiveData = MutableLiveData<SelectedCategory>()
    val locationTitleLiveData = MutableLiveData<String?>()
    val shippingLiveData = MutableLiveData<ShippingState>()
    val locationsLiveData = MutableLiveData<LocationsState>()
    val ownerTypeLiveData = MutableLiveData<OwnerTypeState>()
    val urgentLiveData = MutableLiveData<UrgentState>()
    val priceTitleLiveData = MutableLiveData<String?>()
    val noResultLiveData = MutableLiveData<Boolean>()
    val sortLiveData = MutableLiveData<SortState>()
    val titleOnlyLiveData = MutableLiveData<TitleOnlyState>()
    val criteriaLiveData = MutableLiveData<FiltersState>()
    val adTypeLiveData = MutableLiveData<AdTypeOption>()
    /**
     * Set to true on every loaded model. Its previous value decides whether ensureInitializedWith
     * trims the keyword, which happens only before the first initialization.
     */
    val initializedLiveData = SingleEventLiveData<Boolean>()
    val clearLiveData = SingleEventLiveData<Unit>()
    val searchLiveData = SingleEventLiveData<Unit>()
    val languageLiveData = SingleEventLiveData<String?>()

    /**
     * The three coroutines run independently. The last two read searchRequest.first(), so each
     * waits for the first emission and returns early if the loaded model is null.
     */
    init {
        // Runs ensureInitializedWith for every non-null model, including models reloaded after the
        // stored id changes. This collector also keeps the shared flow subscribed for the view
        // model's lifetime.
        viewModelScope.launch { searchRequest.filterNotNull().collect { ensureInitializedWith(it) } }
        viewModelScope.launch { buildFilterStates() }
        viewModelScope.launch { refreshSearchIfNeeded() }
    }

    /**
     * Copie la requête courante, la modifie via [update], puis l'enregistre.
     */
    suspend fun saveSearchModel(
        update: suspend (SearchRequestModel) -> Unit,
        onSaved: suspend (SearchRequestModel) -> Unit = {},
    ) {
        // Returns without saving when the loaded model is null. first() returns the replayed
        // value, so it only suspends until the first load.
        val current = searchRequest.first() ?: return
        // update receives this copy, and the same copy is saved and passed to onSaved.
        val updated = current.copy()
        update(updated)
        // save returns a Result. onSaved runs only on success, and a failure is logged rather than
        // thrown, so callers cannot tell whether the save succeeded.
        searchRequestRepository.save(updated)
            .onSuccess { id ->
                onSaved(updated)
                // The isLoggable guard keeps the message string from being built when DEBUG output
                // is off.
                val logger = Logger.current
                if (logger.isLoggable(LogPriority.DEBUG)) {
                    logger.log(LogPriority.DEBUG, logTag(updated), "SearchRequest : model saved with id : $id")
                }
            }
            .onFailure {
                val logger = Logger.current
                if (logger.isLoggable(LogPriority.ERROR)) {
                    logger.log(LogPriority.ERROR, logTag(updated), "SearchRequest : model not saved")
                }
            }
    }

    /**
     * Does nothing unless the category is a mirror whose filters name a category id that the
     * repository resolves. In that case the model takes the mirror's category, enum items and
     * range items, and the same items are patched into the current filter state.
     */
    suspend fun applyMirrorCategory(model: SearchRequestModel, category: Category) {
        if (!category.isMirror) return
        val mirrorFilters = category.filters ?: return
        val mirrorCategoryId = mirrorFilters.category?.id ?: return
        val mirrorCategory = categoryRepository.getCategoryById(mirrorCategoryId)
        if (mirrorCategory != null) {
            model.category = mirrorCategory
            mirrorFilters.enumItems?.forEach(model::addEnumItem)
            mirrorFilters.rangeItems?.let { model.addRangeItems(it) }
            // Patches each mirror enum item into criteriaLiveData right away, without waiting for
            // a rebuild.
            category.filters?.enumItems?.forEach(::updateEnumItemCriteriaSynchronously)
            // Range items are patched only if a filter state already exists. Otherwise they appear
            // on the next buildFilterStates.
            category.filters?.rangeItems?.let { rangeItems ->
                criteriaLiveData.value?.let { state ->
                    criteriaLiveData.value = state.withCriteria(rangeItems) { filter, range: RangeItem ->
                        filter.withRange(range)
                    }
                }
            }
        }
    }

    /**
     * Requests features twice, once as if key still held previousValues and once with the new
     * values. Both requests use the current model's category and its ad type, or Offer when it has
     * none. For each feature returned by both requests (matched with Feature's equals), the model
     * keeps only the selected values that the feature still offers.
     */
    suspend fun syncDependentCriteria(
        model: SearchRequestModel,
        key: String,
        values: ArrayList<String>,
        previousValues: List<String>,
    ) {
        // Both requests read searchRequest.first() rather than the model parameter, so they
        // describe the last loaded model.
        val previousFeatures = featureProvider.getFeatures(
            resolveCategoryId(searchRequest.first()),
            searchRequest.first()?.adType?.let(::toFeatureAdType) ?: SearchAdType.Offer,
            listOf(FeatureCriteria(key, previousValues)),
        )
        val features = featureProvider.getFeatures(
            resolveCategoryId(searchRequest.first()),
            searchRequest.first()?.adType?.let(::toFeatureAdType) ?: SearchAdType.Offer,
            listOf(FeatureCriteria(key, values)),
        )
        // Ne conserve que les valeurs encore proposées par les caractéristiques communes
        for (feature in features.toSet() intersect previousFeatures) {
            val selectedValues = model.enumItems[feature.name]
            val featureValues = feature.values
            // A feature with no values yields an empty list, so any existing selection for it
            // becomes an empty set instead of being removed.
            val availableValues = if (featureValues != null) {
                val options = when (featureValues) {
                    is GroupedValues -> featureValues.flatMap { it.values }
                    is FlatValues -> featureValues
                }
                // Options without a value cannot be matched against a selection and are skipped.
                options.mapNotNull { it.value }
            } else {
                emptyList()
            }
            // Example: the selection is ["a","b"] and the feature now offers "a" and "c", so the
            // kept values are {"a"}. The result is null only when the model had no selection for
            // this name.
            val keptValues = selectedValues?.let { availableValues.toSet() intersect it }
            if (keptValues != null) {
                model.setEnumItem(feature.name, keptValues)
                continue
            }
            // Reached only when the model held no selection for this feature name.
            model.removeEnumItem(feature.name)
        }
    }

    suspend fun updateSearchKeyword(keyword: String) {
        saveSearchModel({ model -> model.keyword = keyword })
    }

    /**
     * The filter UI is patched only after saveSearchModel returns, whether or not the save
     * succeeded.
     */
    suspend fun updateCriteriaValues(slot: String, values: ArrayList<String>) {
        saveSearchModel({ model -> model.addEnumItem(slot, values) })
        updateEnumItemCriteriaSynchronously(slot, values.toList())
    }

    /**
     * Sets the category named in the mirror filters, then applyMirrorCategory adds the mirror's
     * items. For a category not flagged as a mirror, only the category is replaced.
     */
    suspend fun selectMirrorCategory(category: Category) {
        val mirrorCategoryId = category.filters?.category?.id ?: return
        val mirrorCategory = categoryRepository.getCategoryById(mirrorCategoryId) ?: return
        saveSearchModel({ model ->
            model.category = mirrorCategory
            applyMirrorCategory(model, category)
        })
    }

    /**
     * Reads only the first value. A value different from the second component of the last option
     * becomes an exact range (min = max = value). The last option's value or null gives min =
     * value with no max. values and options must be non-empty.
     */
    fun onEnumCriteriaChanged(feature: Feature, options: List<Pair<String, String>>, values: List<String?>) {
        val value = values[0]
        if (value != null && value != options[options.lastIndex].second) {
            onRangeCriteriaChanged(feature.name, value, value)
            return
        }
        onRangeCriteriaChanged(feature.name, value, null)
    }

    /**
     * buildFilterStates reads the "1" stored under "donation" to set the donation flag of the
     * price filter.
     */
    suspend fun setDonationCriteria() {
        val values = listOf("1")
        saveSearchModel({ model -> model.addEnumItem("donation", values) })
        updateEnumItemCriteriaSynchronously("donation", values)
    }

    /**
     * APPLICATION and RENT models get CheckBoxState. Any other ad type, a null ad type or a null
     * model gets PrivateCheckBoxState.
     */
    fun createCriteriaOption(
        model: SearchRequestModel?,
        offerLabel: String?,
        demandLabel: String?,
    ): CriteriaOption = when (model?.adType) {
        OldAdType.APPLICATION, OldAdType.RENT -> CheckBoxState(offerLabel, demandLabel)
        else -> PrivateCheckBoxState(offerLabel, demandLabel)
    }

    /**
     * La catégorie applicative n'est retenue que si aucune catégorie précise n'est choisie.
     */
    fun resolveCategoryId(model: SearchRequestModel?): String {
        // Example: appCategoryId "x" with categoryId null or CategoryId.All gives "x", while
        // categoryId "12" gives "12". A null model, or one with neither id, gives
        // CategoryId.All.toString().
        if (model != null) {
            val appCategoryId = model.appCategoryId
            if (appCategoryId != null &&
                (model.categoryId == null || model.categoryId == CategoryId.All.toString())
            ) {
                return appCategoryId
            }
        }
        return model?.categoryId ?: CategoryId.All.toString()
    }

    /**
     * Trims the keyword only before the first initialization, then marks the screen initialized
     * and loads every field from the model.
     */
    open suspend fun ensureInitializedWith(model: SearchRequestModel) {
        if (initializedLiveData.value != true) {
            updateSearchText()
        }
        initializedLiveData.value = true
        loadSearchRequest(model)
    }

    /**
     * The model's category is replaced only when its id differs. A model without a category counts
     * as CategoryId.All. Mirror filters are applied only when showFilters is true, and the UI
     * refresh in updateCategoryLiveData runs afterwards.
     */
    suspend fun updateFilterUi(category: Category, showFilters: Boolean = true) {
        val model = searchRequest.first() ?: return
        val previousCategoryId = model.category?.id ?: CategoryId.All.toString()
        saveSearchModel({ updated ->
            if (previousCategoryId != category.id) updated.category = category
            if (showFilters) applyMirrorCategory(updated, category)
        })
        updateCategoryLiveData(category)
    }

    /**
     * The when has no else branch, so it must cover every OldAdType case.
     */
    fun toFeatureAdType(type: OldAdType): FeatureAdType = when (type) {
        OldAdType.APPLICATION, OldAdType.RENT -> SearchAdType.Demand
        OldAdType.OFFER, OldAdType.LET -> SearchAdType.Offer
    }

    open fun reloadFilters() {
        viewModelScope.launch { buildFilterStates() }
    }

    open fun reloadSearch() {
        viewModelScope.launch { refreshSearchIfNeeded() }
    }

    /**
     * Produces one of three states. Explicit locations give SelectedLocations, with ShippingItem
     * at index 0 when the shippable type is ShippingByHandOrDelivery. Otherwise an area gives
     * AreaRadius. With neither, the state is NoLocation.
     */
    suspend fun updateLocations(model: SearchRequestModel) {
        if (model.locations.isNotEmpty()) {
            val locations = model.locations
                .map<LocationModel, LocationListItem> { LocationItem(it) }
                .toMutableList()
            val shippableType = getShippableTypeUseCase.get(
                model.categoryId,
                model.shippable,
                model.handDelivery,
            )
            if (shippableType == ShippableType.ShippingByHandOrDelivery) {
                locations.add(0, ShippingItem)
            }
            locationsLiveData.value = SelectedLocations(locations)
            return
        }
        if (!model.hasArea()) {
            locationsLiveData.value = NoLocation
            return
        }
        // The radius comes from searchRequest.first() rather than the parameter. It falls back to
        // the remote-config default, which must be a Number and is narrowed through Long to Int.
        val radius = searchRequest.first()?.radius
            ?: (SearchRemoteConfigs.defaultRadius.get(ConfigSource.Default) as Number).toLong().toInt()
        locationsLiveData.value = AreaRadius(radius)
    }

    suspend fun updateSearchText() {
        // The trimmed keyword is saved first. The published keyword is then read back from
        // searchRequest.
        saveSearchModel({ model -> model.keyword = model.keyword?.trim() })
        searchTextLiveData.value = KeywordState(searchRequest.first()?.keyword)
    }

    /**
     * The filter UI is patched at once, while the save is launched in a separate coroutine, so
     * this function does not suspend. The UI patch is skipped when no filter state exists yet.
     */
    fun updateRangeCriteria(criteriaKey: String, min: Int?, max: Int?) {
        val criteria = mapOf(criteriaKey to RangeItem(min, max))
        criteriaLiveData.value?.let { state ->
            criteriaLiveData.value = state.withCriteria(criteria) { filter, range: RangeItem ->
                filter.withRange(range)
            }
        }
        viewModelScope.launch {
            saveSearchModel({ model -> model.addRangeItems(mapOf(criteriaKey to RangeItem(min, max))) })
        }
    }

    /**
     * Falls back to the CategoryId.All category when the model has none. When a category is found,
     * updateCategoryLiveData also rebuilds filters and refreshes the search, so the refresh at the
     * end runs a second time.
     */
    suspend fun loadSearchRequest(model: SearchRequestModel) {
        val category = model.category ?: categoryRepository.getCategory(CategoryId.All)
        selectCategory(SelectedCategory(category))
        ownerTypeLiveData.value = OwnerTypeState(model.ownerType)
        urgentLiveData.value = UrgentState(model.urgentOnly)
        sortLiveData.value = SortState(model.sort)
        titleOnlyLiveData.value = TitleOnlyState(model.titleOnly)
        updateLocations(model)
        if (category != null) {
            updateCategoryLiveData(category)
        }
        refreshSearchIfNeeded()
    }

    fun onRangeCriteriaChanged(slot: String, min: String?, max: String?) {
        // Null bounds pass through. Non-integer text makes toInt throw NumberFormatException.
        updateRangeCriteria(slot, min?.toInt(), max?.toInt())
    }

    /**
     * Sends the model's enum selections as criteria so that featureProvider can return dependent
     * features. Each name group then becomes one FilterUiModel or is dropped. The result replaces
     * the whole filter state, including earlier in-place patches.
     */
    suspend fun buildFilterStates(enumResolver: EnumResolver? = null) {
        val model = searchRequest.first() ?: return
        val resolver = enumResolver ?: this.enumResolver
        val categoryId = resolveCategoryId(model)
        val adType = model.adType ?: OldAdType.OFFER
        val criteria = ArrayList<FeatureCriteria>()
        for ((key, values) in model.enumItems) {
            criteria.add(FeatureCriteria(key, values))
        }
        val features = featureProvider.getFeatures(categoryId, toFeatureAdType(adType), criteria)

        // Un modèle d'UI par groupe de caractéristiques portant le même nom
        val filters = ArrayList<FilterUiModel>()
        for ((_, group) in features.groupBy { it.name }) {
            val filter: FilterUiModel? = if (group.isEmpty()) {
                null
            } else if (group.size != 1) {
                val names = group.map { it.name }.distinct()
                val types = group.map { it.type }.distinct()
                val ids = group.map { it.id }
                if (names.size == 1 && types.size == 1) {
                    val name = names.first()
                    if (types.first() == FeatureType.Multiple) {
                        val options = ArrayList<FeatureValue>()
                        for (feature in group) {
                            val featureValues = feature.values
                            options.addAll(
                                when (featureValues) {
                                    is FlatValues -> featureValues
                                    is GroupedValues -> featureValues.flatMap { it.values }
                                    else -> emptyList()
                                }
                            )
                        }
                        // Each selected value maps to the label of the first option with that
                        // value, and unmatched values are dropped. Example: selection ["a","z"]
                        // where only "a" exists with label "A" gives ["A"].
                        val selectedLabels = model.enumItems[name]?.mapNotNull { value ->
                            options.firstOrNull { it.value == value }?.label
                        }
                        GroupedFilterUiModel(
                            group.first().id,
                            name,
                            group.first().label,
                            selectedLabels ?: emptyList(),
                            ids,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                val feature = group.first()
                val name = feature.name
                when (feature.type) {
                    // RangeSelect ranges are keyed by feature.id, whereas Range ranges are keyed
                    // by name. A min without a max is shown as open-ended, using the last option's
                    // second component as the max. Example: range 2..4 shows "2" and "4", and no
                    // stored range shows nulls. rangeOptions must not be empty, because the last
                    // option is read in every case.
                    FeatureType.RangeSelect -> {
                        val range = model.rangeItems[feature.id]
                        val options = rangeOptions(feature)
                        val openEnded = range?.min != null && range.max == null
                        var max: Any? = options[options.lastIndex].second
                        val min = range?.min
                        if (!openEnded) {
                            max = range?.max
                        }
                        RangeSelectFilterUiModel(feature, options, min?.toString(), max?.toString())
                    }
                    FeatureType.Range -> {
                        val range = model.rangeItems[name]
                        // Only the "price" range also gets the donation flag, which is true when
                        // "donation" contains "1".
                        if (name == "price") {
                            val donation = model.enumItems["donation"]?.contains("1") == true
                            PriceFilterUiModel(feature, range?.min, range?.max, donation)
                        } else {
                            RangeFilterUiModel(feature, range?.min, range?.max)
                        }
                    }
                    FeatureType.Single -> {
                        val selectFilters = selectFilterModels(feature, model.enumItems)[name]
                        SingleSelectFilterUiModel(feature, selectFilters?.toList())
                    }
                    // Example: seven or more values open the dedicated view as a
                    // SingleSelectFilterUiModel, while six or fewer stay inline as a
                    // MultiSelectFilterUiModel with the resolver's values. A name missing from
                    // selectFilterModels is reported and the filter dropped.
                    FeatureType.Multiple -> {
                        val selectFilters = selectFilterModels(feature, model.enumItems)
                        val models = selectFilters[name]
                        // Au-delà de 6 valeurs, la sélection s'ouvre dans une vue dédiée
                        val display = when {
                            models == null -> SelectFiltersDisplay.UnknownFeature
                            models.size > 6 -> SelectFiltersDisplay.SelectFiltersFormDedicatedView
                            else -> SelectFiltersDisplay.SelectFiltersInsideParentView
                        }
                        when (display) {
                            SelectFiltersDisplay.SelectFiltersFormDedicatedView ->
                                SingleSelectFilterUiModel(feature, selectFilters[name]?.toList())
                            SelectFiltersDisplay.SelectFiltersInsideParentView ->
                                MultiSelectFilterUiModel(
                                    feature,
                                    model.enumItems,
                                    resolver?.valuesByFeature?.get(name),
                                )
                            SelectFiltersDisplay.UnknownFeature -> {
                                defaultLogger().report(
                                    IllegalArgumentException("Unknown select filters for feature $feature")
                                )
                                null
                            }
                        }
                    }
                    // Date filters read their bounds from the model's range items.
                    FeatureType.Date -> DateFilterUiModel(feature, model.rangeItems)
                }
            }
            if (filter != null) {
                filters.add(filter)
            }
        }
        val logger = Logger.current
        if (logger.isLoggable(LogPriority.INFO)) {
            logger.log(LogPriority.INFO, logTag(this), "onDataChange")
        }
        criteriaLiveData.value = FiltersState(filters.toImmutableList())
    }

    fun onCategorySelected(selectedCategory: Category) {
        viewModelScope.launch { updateFilterUi(selectedCategory) }
    }

    /**
     * Does nothing until a non-null model has loaded.
     */
    suspend fun refreshSearchIfNeeded() {
        val model = searchRequest.first()
        if (model != null) {
            searchRepository.refresh(model)
        }
    }

    /**
     * The selected category shown comes from the current model, or CategoryId.All. The parameter's
     * id only chooses the shipping state, and the parameter itself supplies the ad type titles.
     * Then locations, filters and the search refresh follow in that order.
     */
    suspend fun updateCategoryLiveData(category: Category) {
        val categoryId = category.id
        val model = searchRequest.first() ?: return
        val selected = searchRequest.first()?.category ?: categoryRepository.getCategory(CategoryId.All)
        selectCategory(SelectedCategory(selected))
        // && binds tighter than ||. Shipping shows when the category has no id and the model has
        // no locations, or when it has an id and the model reports shipping as available.
        if (categoryId == null && model.locations.isEmpty() || categoryId != null && model.shippingAvailable) {
            shippingLiveData.value = ShippingFilter(model.handDelivery, model.shippable)
        } else {
            shippingLiveData.value = NoShippingFilter
        }
        updateLocations(model)
        updateAdTypeTitles(category)
        buildFilterStates()
        refreshSearchIfNeeded()
    }

    /**
     * Dates are only saved, in a separate coroutine. criteriaLiveData is not patched, so the date
     * filter changes on the next rebuild.
     */
    fun onDateRangeChanged(start: Calendar?, end: Calendar?) {
        viewModelScope.launch {
            saveSearchModel({ model -> model.setDates(start, end) })
        }
    }

    /**
     * Shipping state is set here only for a null category on a loaded model. Locations hide the
     * shipping filter, and without locations it shows the model's hand-delivery and shippable
     * flags.
     */
    suspend fun selectCategory(selectedCategory: SelectedCategory) {
        val category = selectedCategory.category
        selectedCategoryLiveData.value = selectedCategory
        val model = searchRequest.first()
        if (model != null && category == null) {
            if (model.locations.isNotEmpty()) {
                shippingLiveData.value = NoShippingFilter
            } else {
                shippingLiveData.value = ShippingFilter(model.handDelivery, model.shippable)
            }
        }
    }

    /**
     * buy falls back to rent and sell to let. Both present give a checkbox with the sell label as
     * offer and the buy label as demand. Sell alone gives OfferOnlyOption. Buy alone, or no
     * adTypes, gives the option without labels.
     */
    suspend fun updateAdTypeTitles(category: Category?) {
        val adTypes = category?.adTypes
        val option: AdTypeOption = if (adTypes == null) {
            createCriteriaOption(searchRequest.first(), null, null)
        } else {
            val buy = adTypes.buy ?: adTypes.rent
            val sell = adTypes.sell ?: adTypes.let
            if (buy != null && sell != null) {
                createCriteriaOption(searchRequest.first(), sell.label, buy.label)
            } else if (sell != null) {
                OfferOnlyOption
            } else {
                createCriteriaOption(searchRequest.first(), null, null)
            }
        }
        adTypeLiveData.value = option
    }

    /**
     * Patches only the filter UI and saves nothing. It is a no-op while criteriaLiveData has no
     * state yet.
     */
    fun updateEnumItemCriteriaSynchronously(key: String, values: List<String>) {
        val criteria = mapOf(key to values)
        criteriaLiveData.value?.let { state ->
            criteriaLiveData.value = state.withCriteria(criteria) { filter, selectedValues: List<String> ->
                filter.withValues(key, selectedValues)
            }
        }
    }
}
