/*
 * Drives variant selection for an ad: it listens to the dynamic ad store, and each ad it receives
 * goes through onAd. onAd works out selections and variants, publishes them with the use case's
 * fields into the state flow, rewrites the ad's parameters to match, and hands the resulting ad to
 * the store. Field and option clicks update the same state. An option click then overrides the
 * constructor ad with the first matching variant and runs onAd again. One-shot UI events go out
 * through a SingleLiveEvent.
 */
package fr.ixvator.libraries.advariants.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.advariants.models.WelnoZa
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption
import fr.ixvator.libraries.advariants.usecase.AdVariantsUseCase
import fr.ixvator.libraries.adviewshared.AdViewDynamicAdStore
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OpenForTesting
class AdVariantsViewModel @Inject constructor(
    private val _ad: Ad,
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val adVariantsUseCase: AdVariantsUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    /**
     * Set to true by the first getSelectionsAndVariants call, so only the first handled ad gets
     * default selections; later ads reuse the selections already held in state.
     */
    @VisibleForTesting
    var initialized = false

    @VisibleForTesting
    val _state = MutableStateFlow(AdVariantsState())
    private val _event = SingleLiveEvent<AdVariantsEvent>()

    val state: StateFlow<AdVariantsState> get() = _state.asStateFlow()
    val event: LiveData<AdVariantsEvent> get() = _event

    init {
        viewModelScope.launch {
            // onAd stays registered as the store's listener for as long as viewModelScope lives.
            adViewDynamicAdStore.listen(::onAd)
        }
    }

    @VisibleForTesting
    suspend fun onAd(ad: Ad) {

        // The use case check only runs before initialization. When it returns false, the ad is
        // marked UnknownVariants, the state is emptied and loading stops.
        if (!initialized && !adVariantsUseCase(ad)) {
            adViewDynamicAdStore(ad.copy(status = AdStatus.UnknownVariants))
            _state.update {
                it.copy(
                    fields = setOf(),
                    variants = setOf(),
                    isLoading = false,
                )
            }
            return
        }

        // Must run before the state update below, since it also flips initialized and reads the
        // current selections.
        val (selections, variants) = getSelectionsAndVariants(ad)

        _state.update {
            it.copy(
                fields = adVariantsUseCase.fields.toSet(),
                selections = selections,
                variants = variants.toSet(),
                colorFields = remoteConfigRepository.getStringListValue(AdViewRemoteConfigs.MarketPlaceColorFields),
                isLoading = false,
            )
        }

        val params = ad.parameters.toMutableList()
        // drop(1) keeps the first field's parameter in every case; any other field with no
        // selection loses its parameter.
        adVariantsUseCase.fields.drop(1).forEach { field ->
            if (selections.none { option -> option.fieldId == field.id }) {
                params.removeIf { it.idKey == field.id }
            }
        }

        // A selection only rewrites a parameter that already exists for its field. The replacement
        // is appended at the end of the list.
        selections.forEach { option ->
            params.firstOrNull { it.idKey == option.fieldId }?.also { parameter ->
                params.removeIf { it.idKey == parameter.idKey }
                params.add(
                    parameter.copy(
                        value = option.optionId,
                        label = option.label,
                        selected = true
                    )
                )
            }
        }

        // This checks the use case's own variants, not the local set: when none is available,
        // transaction_status is forced to "sold".
        if (adVariantsUseCase.variants.none { it.isAvailable }) {
            params.removeIf { it.idKey == "transaction_status" }
            params.add(AdParam("transaction_status", "sold"))
        }

        // When some variant in the local set is available, overrideAd builds the ad from it and
        // the params computed above are not used.
        val newAd = variants.firstOrNull { variant -> variant.isAvailable }
            ?.let { variant -> adVariantsUseCase.overrideAd(ad, variant, selections) }
            ?: ad.copy(parameters = AdParams(params))

        adViewDynamicAdStore(newAd)
    }

    private fun onState(state: AdVariantsState) {
        // Does nothing until at least one option is selected and at least one variant matches.
        if (state.selections.isEmpty() || state.variants.isEmpty()) return

        viewModelScope.launch {
            // Starts from the constructor ad rather than the latest one, so earlier overrides are
            // not stacked.
            adVariantsUseCase.overrideAd(_ad, state.variants.first(), state.selections).also {
                onAd(it)
            }
        }
    }

    @VisibleForTesting
    fun getSelectionsAndVariants(
        ad: Ad
    ): Pair<Set<WelnoZaOption>, Set<WelnoZa>> {

        if (!initialized) {
            initialized = true

            // Case first load: get default selection from ad and list available variants
            val selections = adVariantsUseCase.getDefaultSelection(ad)
            val variants = adVariantsUseCase.getVariants(selections)
                .filter { it.isAvailable }
                .toSet()

            return selections to variants
        } else {
            // Follows the iteration order of the state's selection set, which decides which
            // entries count as trailing.
            val selections = state.value.selections.toMutableList()

            // Invalid selection / option not available case:
            if (selections.size > 1) {
                // Make sure first option is available
                selections.first().isAvailable = true

                // Let's progressively close combinations until we find options that are available
                while (selections.size > 1 && !(adVariantsUseCase.isSelectionValid(selections.toSet()) && adVariantsUseCase.isSelectionAvailable(
                        selections.toSet()
                    ))
                ) {
                    // Example: with selections [a, b, c], where {a, b, c} is unavailable but {a,
                    // b} is valid and available, c is dropped and the loop stops. It never goes
                    // below one selection.
                    selections.removeAt(selections.lastIndex)
                }
            }

            return selections.toSet() to adVariantsUseCase.getVariants(selections.toSet())
        }
    }

    fun onFieldClick(_field: WelnoZaField) {
        _state.update { state ->
            val index = adVariantsUseCase.fields.indexOfFirst { it.id == _field.id }

            // Only selections before this field's position constrain its options.
            val prev = state.selections.take(index)

            val fields = adVariantsUseCase.fields.toMutableList()
            fields.first { it.id == _field.id }.also { field ->
                val options = field.options
                    .filter { option -> adVariantsUseCase.isSelectionValid((prev + option).toSet()) }
                    .map { option ->
                        option.apply {
                            // apply sets isAvailable on the option instance itself rather than on
                            // a copy.
                            isAvailable =
                                adVariantsUseCase.isSelectionAvailable((prev + option).toSet())
                        }
                    }
                    .toSet()

                WelnoZaField(_field.id, _field.label, options)
            }.also { field ->
                _event.setValue(AdVariantsEvent.OnFieldClick(field))
                // The rebuilt field takes the original's index, so field order is kept.
                fields[index] = field
            }

            state.copy(
                isLoading = false,
                fields = fields.toSet(),
            )
        }
    }

    fun onOptionClick(option: WelnoZaOption) {
        _state.update { state ->
            val selections = state.selections.toMutableList()

            // Get current option index in selections
            val index = selections.indexOfFirst { it.fieldId == option.fieldId }

            // An option for an already-selected field replaces it; otherwise the option is
            // appended.
            if (index != -1) {
                // Update option info
                selections[index] = option
            } else {
                // Add option
                selections.add(option)
            }

            // Keep selections combination valid
            while (selections.isNotEmpty() && !adVariantsUseCase.isSelectionValid(selections.toSet())) {
                // Example: with [size M, colour red], switching to size L when {L, red} is invalid
                // drops red. An empty list stops the loop.
                selections.removeAt(selections.lastIndex)
            }

            state.copy(
                isLoading = false,
                selections = selections.toSet(),
                variants = adVariantsUseCase.getVariants(selections.toSet()),
            )
        }
        // Runs after the update, so onState sees the new selections.
        onState(state.value)
    }

    fun getFirstFieldNotSelected(): WelnoZaField? =
        try {
            adVariantsUseCase.getFirstFieldNotSelected(state.value.selections)
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
}
