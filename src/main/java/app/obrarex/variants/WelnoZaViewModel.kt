/*
 * Keeps the variant picker for one ad. It loads the ad's variants through the selector, decides
 * which options start selected, publishes that choice in selectionState and hands the ad to the
 * dynamic store. hasValidSelection reads the selections that updateSelectionForAd writes, so it is
 * only meaningful after that call. Values emitted on eventFlow are forwarded one at a time into
 * the single-event LiveData for as long as the view model scope lives.
 */
package app.obrarex.variants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ad.metadata.AdStatus
import ad.variants.AdVariantsState
import ad.variants.VariantSelector
import adviewdynamicstore.AdViewDynamicStore
import app.livedata.SingleEventLiveData
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pricing.toPrice
import variants.visibility.AdVariantVisibility

class WelnoZaViewModel(
    val adViewDynamicStore: AdViewDynamicStore,
    val variantSelector: VariantSelector,
) : ViewModel() {

    /**
     * Holds the current selection. updateSelectionForAd replaces it, and hasValidSelection checks
     * it against the selector's variants.
     */
    val selectionState = MutableStateFlow(AdVariantsState())

    val events = SingleEventLiveData<Any>()

    val eventFlow = MutableSharedFlow<Any>()

    init {
        // The collector starts in init so emissions are observed from the start. A
        // MutableSharedFlow built with defaults has no replay, so values emitted with no collector
        // would be lost.
        viewModelScope.launch {
            eventFlow.collect { events.value = it }
        }
    }

    fun hasValidSelection(): Boolean = variantSelector.matchesAnyVariant(selectionState.value.selections)

    suspend fun sendVariantEvent(ad: Ad) {
        val adId = ad.adId
        val variantId = ad.variantId
        val categoryId = ad.category?.id
        // The event is sent only when the ad id, variant id and category id are all present;
        // otherwise the method goes straight to collecting state.
        if (adId != null && variantId != null && categoryId != null) {
            variantSelector.sendVariantEvent(WelnoZaEvent(adId, variantId, categoryId))
        }
        // Each emission of the selector state stores the same ad again. collect suspends the
        // caller until that flow completes.
        variantSelector.state
            .collect {
                adViewDynamicStore.setAd(ad)
            }
    }

    suspend fun updateSelectionForAd(ad: Ad): Boolean {
        // Uses the variant id when there is one and falls back to the ad id. In that fallback the
        // ad id must be non-null, or requireNotNull throws IllegalArgumentException.
        val adId = ad.variantId ?: requireNotNull(ad.adId)

        // When loading fails, the selection is cleared and the ad is stored with UnknownVariants
        // status. Returning false tells the caller that no variants are shown.
        if (!variantSelector.loadVariants(adId)) {
            selectionState.value = AdVariantsState(variants = emptySet(), options = emptySet())
            adViewDynamicStore.setAd(ad.copy(status = AdStatus.UnknownVariants))
            return false
        }

        // Read before the new selection is built, so the copy below keeps every other property of
        // the earlier state.
        val currentState = selectionState.value
        val state = variantSelector.currentState()
        // Only displayed fields count. Always fields are kept, WhenInStock fields are kept only
        // when some option is Available, and any other visibility is dropped.
        val displayedSelections: List<WelnoZaField> = state.selections.filter { field ->
            when (field.autofill) {
                AdVariantVisibility.Always -> true
                AdVariantVisibility.WhenInStock -> field.options.any { it.state is WelnoZaOption.State.Available }
                else -> false
            }
        }

        val displayedSelectionIds: List<String> = displayedSelections.map { it.id }
        val selectedVariantFromAd = ad.variantId?.let { variantId -> state.fields.find { it.id == variantId } }

        // A variant named by the ad gives its options, limited to displayed fields. The one
        // exception is an out-of-stock variant when there is just one selection field: it starts
        // with nothing selected.
        val selection =
            if (selectedVariantFromAd != null) {
                if (selectedVariantFromAd.hasStock) {
                    selectedVariantFromAd.options.filter { it.fieldId in displayedSelectionIds }
                } else if (state.selections.size == 1) {
                    emptyList()
                } else {
                    selectedVariantFromAd.options.filter { it.fieldId in displayedSelectionIds }
                }
            } else {
                // With no variant on the ad, the ad parameter for the first selection field
                // supplies a preferred option id.
                val selectedFieldId = state.selections.firstOrNull()?.id
                val parameterFieldId = ad.parameters.params.find { it.fieldId == selectedFieldId }?.fieldId
                val parameterOptionId = ad.parameters.params.find { it.fieldId == parameterFieldId }?.optionId

                // Among stocked variants, a promoted one wins, then one holding the preferred
                // option, then the cheapest. For example, with no promoted variant and no match,
                // prices 12 and 9 pick the variant at 9.
                val variantsWithStock = state.fields.filter { it.hasStock }
                // If no variant has stock, the chain falls back to the options of the parameter's
                // displayed field, then the first displayed field, then the first field, else an
                // empty list.
                listOfNotNull(
                    variantsWithStock.find { it.promoted },
                    variantsWithStock.find { v -> v.options.any { it.optionId == parameterOptionId } },
                    variantsWithStock.minByOrNull { it.overrides.price.toPrice() }
                )
                    .firstOrNull()
                    ?.options
                    ?.filter { it.fieldId in displayedSelectionIds }
                    ?: state.selections.filter { it.id in displayedSelectionIds }.find { it.id == parameterFieldId }?.options
                    ?: state.selections.find { it.id in displayedSelectionIds }?.options
                    ?: state.selections.firstOrNull()?.options
                    ?: emptyList()
            }

        selectionState.value = currentState.copy(
            selections = selection.toSet(),
        )

        // The ad is stored unchanged here, whereas the failure path rewrites its status.
        adViewDynamicStore.setAd(ad)

        return true
    }

    /**
     * Deselection is ignored. A selection is passed to the selector inside the view model scope,
     * so this method does not suspend.
     */
    fun onOptionToggled(field: WelnoZaField, option: WelnoZaOption, selected: Boolean) {
        if (!selected) return
        viewModelScope.launch {
            variantSelector.onOptionSelected(field, option)
        }
    }
}
