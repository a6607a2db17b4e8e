/*
 * Drives a variant picker for an ad. It listens to ads pushed through AdViewDynamicAdStore, asks
 * AdVariantsUseCase whether the ad has variants, and then collects the use case's flow to rebuild
 * fields, selections and variants in a StateFlow. Each collected result also rewrites the ad's
 * parameters and writes the resulting ad back into the store, which feeds onAd again. User actions
 * (expanding a field, picking an option) update the state; picking an option then overrides the ad
 * with the first matching variant. The initialized flag separates the first pass, which uses the
 * use case's default selection, from later passes that trim the selection already in state.
 */
package com.fenlelia.libraries.obrarex.variants

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore
import com.fenlelia.usecases.obrarex.AdVariantsResult
import com.fenlelia.usecases.obrarex.AdVariantsStock
import com.fenlelia.usecases.obrarex.AdVariantsUseCase
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.ObraRexRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The nullable injected ad is only read in onState, where it is preferred over the ad currently
 * held by the store.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
open class AdVariantsViewModel @Inject constructor(
    private val _ad: Ad?,
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val adVariantsUseCase: AdVariantsUseCase
) : ViewModel() {

    @VisibleForTesting
    val _state = MutableStateFlow(AdVariantsState())
    val state: StateFlow<AdVariantsState>
        get() = _state.asStateFlow()

    /**
     * Holds the collection started by onState, so that a new selection can cancel the collection
     * started for the previous selection.
     */
    private var stateJob: Job? = null

    /**
     * Carries OnFieldClick events emitted from onFieldExpandedChange.
     */
    private val _event = SingleLiveEvent<AdVariantsEvent>()
    val event: LiveData<AdVariantsEvent>
        get() = _event

    @VisibleForTesting
    var initialized = false

    init {
        viewModelScope.launch {
            // Registers onAd as the store's listener inside viewModelScope, so it is tied to this
            // view model's lifetime.
            adViewDynamicAdStore.listen(::onAd)
        }
    }

    @VisibleForTesting
    suspend fun onAd(ad: Ad) {
        trackWelnoZa(ad = ad)

        // The variant check runs only before initialization, and requireNotNull throws if the ad
        // has no id at that point. An ad without variants is stored with status UnknownVariants,
        // its lists are cleared and loading stops. No collection is started.
        if (initialized.not() && adVariantsUseCase(requireNotNull(ad.id)).not()) {
            adViewDynamicAdStore(
                ad.copy(status = AdStatus.UnknownVariants)
            )
            _state.update { it.copy(fields = emptySet(), variants = emptySet(), isLoading = false) }
            return
        }

        // Each emission is handled with the same ad passed to onAd. The call suspends for as long
        // as the flow keeps collecting.
        adVariantsUseCase.flow.collect { onCollect(ad, it) }
    }

    @VisibleForTesting
    fun onCollect(ad: Ad, result: AdVariantsResult) {
        // This is computed before the state update, so on later passes it trims the selections
        // from the previous state.
        val (selections, variants) = getSelectionsAndVariants(ad)
        _state.update {
            it.copy(
                fields = result.fields.toSet(),
                selections = selections,
                variants = variants.toSet(),
                colorFields = RemoteConfig.repository.get(ObraRexRemoteConfigs.MarketPlaceColorFields),
                isLoading = false
            )
        }

        // Manage params
        val adParams = ad.parameters.toMutableList()
        // 1. Delete params of variant fields which have no selection
        val variantsFields = result.fields.drop(1)
        // drop(1) skips the first field, so its param is never removed here. Example: with fields
        // A, B and C and selections for A and B, only C's param is deleted.
        variantsFields.forEach { field ->
            val keep = selections.any { variant -> variant.fieldId == field.id }
            if (keep) {
                // A selection exists for this field, its param is updated below.
                return@forEach
            }
            adParams.removeIf { param -> param.idKey == field.id }
        }
        // 2. Update all variants
        selections.forEach { selection ->
            val param = adParams.firstOrNull { it.idKey == selection.fieldId }
                ?: return@forEach
            // The old param is removed and a copy with the selection's option id and label is
            // appended, so updated params move to the end of the list.
            adParams.removeIf { it.idKey == param.idKey }
            val adParam = param.copy(
                code = selection.optionId,
                value = selection.label,
                isEditable = true
            )
            adParams.add(adParam)
        }
        // 3. Mark the ad as sold if no variant is available
        if (result.variants.any { it.isAvailable() }.not()) {
            // This also applies when result.variants is empty: any existing transaction_status is
            // replaced by one coded sold.
            adParams.removeIf { it.idKey == "transaction_status" }
            adParams.add(
                AdParam(
                    idKey = "transaction_status",
                    code = "sold"
                )
            )
        }

        // Get default variant selected
        val defaultVariant =
            variants.firstOrNull { it.id == ad.variantId } ?: variants.firstOrNull { it.isAvailable() }
        // Ad overridden with the default variant
        val currentVariant = defaultVariant?.let {
            adVariantsUseCase.overrideAd(ad.copy(parameters = AdParams(adParams)), it, selections)
        }

        adViewDynamicAdStore(
            currentVariant ?: ad.copy(
                parameters = AdParams(adParams)
            )
        )
    }

    /**
     * Runs only when there are both selections and variants, and it always uses the first variant.
     * Each flow emission overrides the current ad with that variant and the selections, then runs
     * it through onAd.
     */
    final fun onState(state: AdVariantsState) {
        if (state.selections.isNotEmpty() && state.variants.isNotEmpty()) {
            val selectedVariant = state.variants.first()
            stateJob?.cancel()
            stateJob = viewModelScope.launch {
                adVariantsUseCase.flow.collect {
                    // Use the injected ad, else the one from the store
                    val currentAd = _ad ?: adViewDynamicAdStore.ad
                    val ad = adVariantsUseCase.overrideAd(currentAd, selectedVariant, state.selections)
                    onAd(ad)
                }
            }
        }
    }

    @VisibleForTesting
    fun getSelectionsAndVariants(ad: Ad): Pair<Set<WelnoZaOption>, Set<WelnoZa>> {
        // On the first pass, the use case's default selection for the ad is taken as is, without
        // trimming.
        if (initialized.not()) {
            initialized = true

            // Get default selection
            val selection = adVariantsUseCase.getDefaultSelection(ad)

            // Get all variants
            val variants = if (ad.variantId != null) {
                adVariantsUseCase.getVariants(selection)
            } else {
                // Get only available variants
                adVariantsUseCase.getVariants(selection)
                    .filter { it.isAvailable() }
            }.toSet()
            return Pair(selection, variants)
        }

        val oldSelection = state.value.selections.toMutableList()

        // Drops selections from the end until the rest is both valid and available, always keeping
        // at least one. Example: if A, B, C fails and A, B passes, C is dropped.
        if (oldSelection.size > 1) {
            val filterLowStock = oldSelection.first().state is WelnoZaOption.State.Available
            while (oldSelection.size > 1) {
                if (adVariantsUseCase.isSelectionValid(oldSelection.toSet()) &&
                    adVariantsUseCase.isSelectionAvailable(oldSelection.toSet())
                ) {
                    break
                }
                oldSelection.removeLast()
            }
        }

        val newSelection = oldSelection.toSet()
        val variants = adVariantsUseCase.getVariants(newSelection)
        return Pair(newSelection, variants)
    }

    /**
     * Collapsing a field does nothing; only expanding it recomputes that field's options.
     */
    fun onFieldExpandedChange(_field: WelnoZaField, selection: WelnoZaOption?, isExpanded: Boolean) {
        if (isExpanded.not()) {
            return
        }

        // Update options of the expanded field
        viewModelScope.launch {
            val data = adVariantsUseCase.flow.value

            _state.update {
                val fieldIndex = data.fields.indexOfFirst { field -> field.id == _field.id }

                // Get all selections from fields which are before this one
                val selections = it.selections
                    .take(fieldIndex)

                val listOfField = data.fields.toMutableList()

                val field = data.fields.first { field -> field.id == _field.id }

                // Get all options of the field with updated states
                val options = field
                    .options.filter { option ->
                        adVariantsUseCase.isSelectionValid(selections = (selections + option).toSet())
                    }
                    .map { option ->
                        val variants = adVariantsUseCase.getVariants(selections = (selections + option).toSet())
                        // A null or false availability gives Unavailable. LowStock, carrying the
                        // stock count, is only possible on the last field; every other case is
                        // Available.
                        val state = when {
                            adVariantsUseCase.isSelectionAvailable(
                                selections = (selections + option).toSet()
                            ) != true -> WelnoZaOption.State.Unavailable

                            _field.id == data.fields.last().id -> when {
                                AdVariantsStock.isLowStock(variants) -> WelnoZaOption.State
                                    .LowStock(stock = AdVariantsStock.getStock(variants))

                                else -> WelnoZaOption.State.Available
                            }

                            else -> WelnoZaOption.State.Available
                        }
                        option.copy(state = state)
                    }
                    .toSet()

                val f = WelnoZaField(id = _field.id, label = _field.label, autofill = _field.autofill, options = options)
                // The rebuilt field, holding only options valid after the earlier selections, is
                // sent with the selection passed in by the caller.
                _event.value = AdVariantsEvent.OnFieldClick(field = f, selection)

                // Replacing the field at the same index keeps the field order intact in the
                // resulting set.
                listOfField[fieldIndex] = f
                it.copy(fields = listOfField.toSet())
            }
        }
    }

    fun onOptionClick(option: WelnoZaOption) {
        _state.update {
            val selections = it.selections.toMutableList()

            // Replace selection for this field
            val oldSelectionIndex = selections.indexOfFirst { it.fieldId == option.fieldId }
            // A field holds at most one selection. Example: with selections A1 and B2, clicking A3
            // gives A3 and B2; if that is invalid, B2 is dropped, leaving A3.
            if (oldSelectionIndex != -1) {
                selections[oldSelectionIndex] = option
            } else {
                // Add selection
                selections.add(option)
            }
            // Validate new selection and remove all invalid others
            while (selections.isNotEmpty() && adVariantsUseCase.isSelectionValid(selections.toSet()).not()) {
                selections.removeLast()
            }
            it.copy(
                selections = selections.toSet(),
                variants = adVariantsUseCase.getVariants(selections.toSet()),
                isLoading = false
            )
        }
        // Reads the freshly updated state, so the ad override uses the new selections.
        onState(state.value)
    }

    fun getFirstFieldNotSelected(): WelnoZaField? {
        return adVariantsUseCase.getFirstFieldNotSelected(selections = state.value.selections)
    }

    fun isSelectionComplete(): Boolean {
        return adVariantsUseCase.isSelectionComplete(selections = state.value.selections)
    }

    suspend fun trackWelnoZa(ad: Ad) {
        // No stat is sent unless the ad has an id, a variant id and a category id.
        val adId = ad.id ?: return
        val variantId = ad.variantId ?: return
        val categoryId = ad.category?.id ?: return

        val welnoZaEvent = WelnoZaEvent(
            adId = adId,
            variantId = variantId,
            categoryId = categoryId
        )
        adVariantsUseCase.sendWelnoZaReadStat(event = welnoZaEvent)
    }
}
