/*
 * Adapts a bound receiver into a two-argument function that hands a parameter name and its
 * selected string values to AbstractSearchFiltersViewModel.onUpdateEnumItemCriteria.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class EnumItemCriteriaReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        2,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onUpdateEnumItemCriteria",
        "onUpdateEnumItemCriteria(Ljava/lang/String;Ljava/util/List;)V",
        0,
    ),
    Function2<String, List<String>, Unit> {
    /**
     * The list is passed on as given, so an empty list reaches the view model unchanged.
     */
    override fun invoke(paramName: String, paramValues: List<String>) =
        (receiver as AbstractSearchFiltersViewModel).onUpdateEnumItemCriteria(paramName, paramValues)
}
