/*
 * Adapts a bound receiver into a three-argument function that sends a parameter name with a
 * nullable minimum and maximum to AbstractSearchFiltersViewModel.onUpdateRangeItemCriteria, naming
 * the same method and descriptor as RangeItemCriteriaReference.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RangeItemCriteriaAltReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        3,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onUpdateRangeItemCriteria",
        "onUpdateRangeItemCriteria(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V",
        0,
    ),
    Function3<String, Int?, Int?, Unit> {
    /**
     * Arguments keep the order name, min, max that the descriptor declares; swapping the bounds
     * here would silently invert a range.
     */
    override fun invoke(
        paramName: String,
        paramMin: Int?,
        paramMax: Int?,
    ) = (receiver as AbstractSearchFiltersViewModel).onUpdateRangeItemCriteria(paramName, paramMin, paramMax)
}
