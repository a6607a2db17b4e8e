/*
 * Drives the variant picker for an ad: it listens to the dynamic ad store, keeps the user's
 * per-field option selections and matching variants in a StateFlow, and writes a rewritten ad back
 * to the store. Each ad from the store goes through onAd, which reports a read stat and then
 * collects the use case flow, calling onCollect on each emission to rebuild the ad's parameters
 * and apply a variant. User input arrives through onOptionClick and onFieldExpandedChange; the
 * former updates selections and, via onState, restarts a collector that feeds an overridden ad
 * back into onAd. The initialized flag separates the first selection computation, based on the use
 * case's default selection, from later ones that trim the current selection.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.obrarex.AdViewDynamicAdStore
import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaEvent
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsResult
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsStock
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The constructor ad (_ad) is the base for overrides in onState, while onCollect always works on
 * the ad that arrived from the store.
 */
@OpenForTesting
public class AdVariantsViewModel @Inject constructor(
    private val _ad: Ad,
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val adVariantsUseCase: AdVariantsUseCase
) : ViewModel() {

    /**
     * Set to true by the first getSelectionsAndVariants call and never reset here; once true, onAd
     * skips the use case's has-variants check and selections come from state instead of the
     * default selection.
     */
    @VisibleForTesting
    public var initialized = false

    /**
     * Exposed as mutable for tests; every change goes through update, so each new state is
     * computed from the latest one.
     */
    @VisibleForTesting
    public val _state = MutableStateFlow(AdVariantsState())
    public val state: StateFlow<AdVariantsState>
        get() = _state.asStateFlow()

    /**
     * Holds the collector started by onState so the next qualifying option click can cancel it
     * before launching another.
     */
    private var stateJob: Job? = null

    /**
     * Carries field click events to the view, which sees them only through the read-only event
     * LiveData.
     */
    private val _event = SingleLiveEvent<AdVariantsEvent>()
    public val event: LiveData<AdVariantsEvent>
        get() = _event

    init {
        // Runs in viewModelScope, so listening stops when the ViewModel is cleared; each ad the
        // store delivers is passed to onAd.
        viewModelScope.launch {
            adViewDynamicAdStore.listen(this@AdVariantsViewModel::onAd)
        }
    }

    /**
     * Tracking runs first, so read stats are sent even for ads without variants. Past the early
     * return, collect suspends until the flow completes or the coroutine is cancelled.
     */
    @VisibleForTesting
    public open suspend fun onAd(ad: Ad) {
        // Track the current ad variant
        trackWelnoZa(ad)

        // If the ad is not already initialized and doesn't have variants, so there is nothing to do
        if (!initialized && !adVariantsUseCase(ad)) {
            // The ad goes back to the store with UnknownVariants status, and state is emptied with
            // loading turned off.
            adViewDynamicAdStore(ad.copy(status = AdStatus.UnknownVariants))
            _state.update { it.copy(fields = emptySet(), variants = emptySet(), isLoading = false) }
            return
        }

        // Let's react to the new optimal variant (according of selections) and update Ad parameters
        adVariantsUseCase.flow.collect { result -> onCollect(ad, result) }
    }

    /**
     * Rebuilds the ad's parameters from the latest use case result and the current selections,
     * picks a variant and pushes the resulting ad to the store.
     */
    @VisibleForTesting
    public open fun onCollect(ad: Ad, result: AdVariantsResult) {

        // Manage selections and variants
        val (selections, variants) = getSelectionsAndVariants(ad)

        // Update state
        _state.update {
            it.copy(
                fields = result.fields.toSet(),
                selections = selections,
                variants = variants.toSet(),
                colorFields = RemoteConfig[AdViewRemoteConfigs.MarketPlaceColorFields],
                isLoading = false
            )
        }

        // Manage ad parameters
        val adParams = ad.parameters.toMutableList()
        // The first field is skipped, so its parameter survives without a selection; any later
        // field with no selection loses its parameter. Example: fields [color, size] with only
        // color selected removes the size parameter.
        result.fields.drop(1).forEach { field ->
            if (selections.none { selection -> selection.fieldId == field.id }) {
                adParams.removeIf { it.idKey == field.id }
            }
        }
        // Each selection replaces the parameter with the same idKey by a copy carrying the option
        // id and label, flagged selectedValueVariant; the copy goes to the end of the list, and a
        // selection with no matching parameter adds nothing.
        selections.forEach { option ->
            adParams.firstOrNull { it.idKey == option.fieldId }?.let { field ->
                adParams.removeIf { it.idKey == field.idKey }
                adParams.add(
                    element = field.copy(
                        value = option.optionId,
                        valueLabel = option.label,
                        selectedValueVariant = true
                    )
                )
            }
        }
        // none is true on an empty list, so a result without variants also marks the ad as sold,
        // replacing any previous transaction_status.
        if (result.variants.none { variant -> variant.isAvailable }) {
            adParams.removeIf { it.idKey == "transaction_status" }
            adParams += AdParam(
                idKey = "transaction_status",
                value = "sold"
            )
        }

        // Manage ad variant
        val variant = variants.firstOrNull { it.id == ad.variantId }
            ?: variants.firstOrNull { it.isAvailable }

        // Override actual ad with variant values
        val adOverride = variant?.let {
            // The variant matching ad.variantId is preferred, otherwise the first available one;
            // with neither, the ad only receives the rebuilt parameters.
            adVariantsUseCase.overrideAd(
                ad = ad.copy(parameters = AdParams(adParams)),
                variant = it,
                selections = selections
            )
        } ?: ad.copy(parameters = AdParams(adParams))

        // update the Ad
        adViewDynamicAdStore(adOverride)
    }

    /**
     * Does nothing unless both selections and variants are non-empty, leaving any running
     * collector untouched.
     */
    private fun onState(state: AdVariantsState) {
        // On each use case emission, process again the ad overridden with the first variant of the current selection
        if (state.selections.isNotEmpty() && state.variants.isNotEmpty()) {
            // Takes the first variant in the set's iteration order, and overrides the constructor
            // ad rather than the latest one from the store.
            val variant = state.variants.first()
            // Each click with a non-empty selection and variants cancels the previous collector and
            // launches a new one. That collector calls onAd on every emission, which starts a further collection.
            stateJob?.cancel()
            stateJob = viewModelScope.launch {
                adVariantsUseCase.flow.collect { _ ->
                    onAd(adVariantsUseCase.overrideAd(_ad, variant, state.selections))
                }
            }
        }
    }

    /**
     * Returns the selection set and the variants that match it, according to the use case.
     */
    @VisibleForTesting
    public open fun getSelectionsAndVariants(ad: Ad): Pair<Set<WelnoZaOption>, Set<WelnoZa>> {
        // Just after a fresh ad, we need to initialize selection and compute variants based on the default selection
        if (!initialized) {
            // Set before anything else, so only the very first call takes the default-selection
            // branch.
            initialized = true
            val defaultSelection = adVariantsUseCase.getDefaultSelection(ad)

            // With a variant id every variant is kept, so onCollect can still match the ad's own
            // variant even if it is unavailable; otherwise only available variants remain.
            val variants = if (ad.variantId != null) {
                adVariantsUseCase.getVariants(defaultSelection).toSet()
            } else {
                adVariantsUseCase.getVariants(defaultSelection)
                    .filter { it.isAvailable }.toSet()
            }

            return defaultSelection to variants
        }
        // Otherwise, we just need to compute new variants based on the new selection
        else {
            // Starts from the selections last written by onOptionClick or by a previous call.
            val selection = state.value.selections.toMutableList()
            if (selection.size > 1) {
                // Successively remove the last Field (until the first one) until a valid and available selection is found
                val isTransitioningToAvailableSelection = selection.first().state is WelnoZaOption.State.Available
                // Trims from the end while the set is invalid or unavailable but keeps at least
                // one entry. Example: [red, M, cotton] where only {red, M} is valid and available
                // becomes [red, M]; if no longer prefix passes, it stops at [red].
                while (selection.size > 1 && (!adVariantsUseCase.isSelectionValid(selection.toSet()) || !adVariantsUseCase.isSelectionAvailable(selection.toSet()))) {
                    selection.removeLast()
                }
            }
            val selections = selection.toSet()
            // Unlike the first branch, variants are not filtered by availability here.
            val variants = adVariantsUseCase.getVariants(selections)
            return selections to variants
        }
    }

    public open fun onFieldExpandedChange(
        _field: WelnoZaField,
        selection: WelnoZaOption?,
        isExpanded: Boolean
    ) {
        // Collapsing a field does nothing; expanding works on the use case flow's current value.
        if (isExpanded) {
            viewModelScope.launch {
                // Update field options state
                val result = adVariantsUseCase.flow.value
                // True whenever the result has more than one field; isFirst below also requires
                // index 0.
                val isCurrentFieldTheFirst = result.fields.size > 1

                _state.update { appState ->
                    val index = result.fields.indexOfFirst { it.id == _field.id }
                    // Takes the first index selections as the choices for earlier fields. Example:
                    // fields [color, size], selections [red, M], expanding size gives index 1 and
                    // sonFields [red].
                    val sonFields = appState.selections.take(index)
                    // Recompute current field option states based on the new selection
                    val fields = result.fields.toMutableList().apply {
                        // first throws NoSuchElementException when _field is not among the current
                        // result's fields, so the field must come from that result.
                        val field = result.fields.first { it.id == _field.id }
                        // Options that form an invalid selection with the earlier choices are
                        // dropped from the field.
                        val options = field.options.filter {
                            adVariantsUseCase.isSelectionValid((sonFields + it).toSet())
                        }.map {
                            // Filling each option state with the optimal variant state
                            val variants =
                                adVariantsUseCase.getVariants((sonFields + it).toSet())
                            // Unavailable takes priority; LowStock applies only to options of the
                            // last field whose variants the stock helper reports as low.
                            val state = when {
                                !adVariantsUseCase.isSelectionAvailable((sonFields + it).toSet()) -> {
                                    WelnoZaOption.State.Unavailable
                                }

                                _field.id == result.fields.last().id && AdVariantsStock.isLowStock(
                                    variants
                                ) -> {
                                    WelnoZaOption.State.LowStock(
                                        AdVariantsStock.getStock(variants)
                                    )
                                }

                                else -> {
                                    WelnoZaOption.State.Available
                                }
                            }
                            it.copy(state = state)
                        }
                        set(
                            index,
                            WelnoZaField(_field.id, _field.label, options.toSet(), _field.autofill)
                        )
                    }
                    // The event carries the refreshed field and the option passed in, not one from
                    // state.
                    _event.value = AdVariantsEvent.OnFieldClick(
                        isFirst = index == 0 && isCurrentFieldTheFirst,
                        field = fields[index],
                        option = selection
                    )
                    appState.copy(fields = fields.toSet(), isLoading = false)
                }
            }
        }
    }

    /**
     * Records the clicked option, trims selections back to a valid set, recomputes variants, then
     * lets onState restart the override collector.
     */
    public open fun onOptionClick(option: WelnoZaOption) {
        _state.update {
            val selections = it.selections.toMutableList()
            val index = selections.indexOfFirst { selectedOption -> selectedOption.fieldId == option.fieldId }
            when {
                // A field already selected keeps its position and only its option changes; a new
                // field is appended.
                index != -1 -> selections[index] = option
                else -> selections += option
            }
            // Trims from the end until valid, possibly to empty. Example: [red, M] with blue
            // clicked becomes [blue, M], then [blue] if {blue, M} is invalid.
            while (selections.isNotEmpty() && !adVariantsUseCase.isSelectionValid(selections.toSet())) {
                selections.removeLast()
            }
            val newSelections = selections.toSet()
            val newVariants = adVariantsUseCase.getVariants(newSelections)
            it.copy(
                selections = newSelections,
                variants = newVariants,
                isLoading = false
            )
        }

        // Reads the state just written by update, so onState sees the new selections and variants.
        onState(state.value)
    }

    /**
     * Returns the first field not selected in the choices.
     */
    public fun getFirstFieldNotSelected(): WelnoZaField? {
        return adVariantsUseCase.getFirstFieldNotSelected(state.value.selections)
    }

    /**
     * Checks if the current selection is complete, i.e., all fields have been selected.
     */
    public fun isSelectionComplete(): Boolean {
        return adVariantsUseCase.isSelectionComplete(state.value.selections)
    }

    public open suspend fun trackWelnoZa(ad: Ad) {
        // Sends nothing unless the ad id, variant id and category id are all non-null.
        val listId = ad.id ?: return
        val variantId = ad.variantId ?: return
        val categoryId = ad.category?.id ?: return
        val event = WelnoZaEvent(listId, variantId, categoryId)
        adVariantsUseCase.sendWelnoZaReadStat(event)
    }
}
