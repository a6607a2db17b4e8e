/*
 * Adapts a bound receiver into a function taking a Feature that calls
 * AbstractSearchFiltersViewModel.openFilters; the descriptor spells out Feature's full package
 * path, so it has to change if that class moves.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenFiltersReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "openFilters",
        "openFilters(Lfr/ixvator/repositories/formsdata/entities/Feature;)V",
        0,
    ),
    Function1<Feature, Unit> {
    override fun invoke(paramFeature: Feature) = (receiver as AbstractSearchFiltersViewModel).openFilters(paramFeature)
}
