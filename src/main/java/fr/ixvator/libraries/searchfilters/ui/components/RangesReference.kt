/*
 * Adapts a bound receiver into a two-argument function that passes a Feature and its selected
 * string values to AbstractSearchFiltersViewModel.onUpdateRanges.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RangesReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        2,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onUpdateRanges",
        "onUpdateRanges(Lfr/ixvator/repositories/formsdata/entities/Feature;Ljava/util/List;)V",
        0,
    ),
    Function2<Feature, List<String>, Unit> {
    /**
     * Unlike the enum-item reference, the first argument is the Feature object itself rather than
     * a parameter name, and the descriptor reflects that.
     */
    override fun invoke(paramFeature: Feature, paramValues: List<String>) =
        (receiver as AbstractSearchFiltersViewModel).onUpdateRanges(paramFeature, paramValues)
}
