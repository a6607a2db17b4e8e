/*
 * Turns one input value into a result chosen by kind. Kind 0 builds a StateViewModel from the
 * fragment's dynamic store, a CriteriaMapper and a CriteriaInteractor made from the parent
 * component's repository and use case. Kind 1 builds a real estate program over that same store.
 * Any other kind treats the value as program state and, on success, adds a labels criterion to the
 * current criteria state.
 */
package realestate.criteria

import adview4.AdViewCriteriaState
import di.CriteriaViewModelFactory
import app.di2.RealEstateProgramFactory
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import interactors.CriteriaInteractor
import mappers.CriteriaMapper

// Shared body of the fragment's view model factories and program state observer, selected by kind.
class AdViewCriteriaInvoker(val fragment: AdViewCriteriaFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Only 0 and 1 build objects, and every other kind takes the state path. Each branch casts
        // the value, so a value of the wrong type throws ClassCastException.
        return when (kind) {
            0 -> {
                val factory = value as CriteriaViewModelFactory
                val store = fragment.adViewDynamicStore
                val mapper = CriteriaMapper(14)
                val component = factory.parent.component
                val interactor = CriteriaInteractor(component.criteriaRepositoryProvider.get(), component.criteriaUseCase(), 5)
                StateViewModel(store, mapper, interactor)
            }
            1 -> {
                val factory = value as RealEstateProgramFactory
                factory.create(fragment.adViewDynamicStore)
            }
            else -> {
                val it = value as RealEstateProgramState
                if (it is RealEstateProgramState.Success) {
                    val viewModel = fragment.viewModel
                    // Label of the program labels criterion
                    val title = fragment.getString(2132083962)
                    // Null labels count as empty, so no criterion is added.
                    val labels = it.program.labels ?: emptyList()
                    val pendingEvents = viewModel.pendingEvents
                    if (labels.isNotEmpty()) {
                        val criteria = pendingEvents.value?.criteria ?: emptyList()
                        // The value is the list's toString, and the display text puts one label
                        // per line, so ["A","B"] shows as "A\nB".
                        val labelsParam = AdParam(1904, "real_estate_program_labels", labels.toString(), title, labels.joinToString("\n"), null, true)
                        // This check uses AdParam equality, so a repeated Success with the same
                        // labels does not append a second copy.
                        val param = if (criteria.contains(labelsParam)) null else labelsParam
                        if (param != null) {
                            val current = pendingEvents.value
                            val updated = if (current != null) {
                                // Every other field is copied from the current state and only the
                                // criteria list grows. With no current state, null is passed on
                                // instead.
                                AdViewCriteriaState(current.categoryId, criteria + param, current.galnoRex, current.seeMoreCriteriaButton, current.seeMoreData)
                            } else {
                                null
                            }
                            pendingEvents.l(updated)
                        }
                    }
                }
                Unit
            }
        }
    }
}
