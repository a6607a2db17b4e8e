/*
 * Adapts a bound receiver into a one-argument function that passes a parameter name to
 * AbstractSearchFiltersViewModel.onClearSearchCriteria.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClearSearchCriteriaReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onClearSearchCriteria",
        "onClearSearchCriteria(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Unit> {
    /**
     * The receiver is cast on each call, so a receiver of another type fails with
     * ClassCastException only when invoked, not at construction.
     */
    override fun invoke(paramName: String) = (receiver as AbstractSearchFiltersViewModel).onClearSearchCriteria(paramName)
}
