/*
 * Adapts a bound receiver into a three-argument function for
 * AbstractSearchFiltersViewModel.onUpdateRangeItemCriteria that forwards a parameter name with
 * optional lower and upper bounds.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RangeItemCriteriaReference(boundReceiver: Any) :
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
     * The nullable Int parameters line up with the boxed Integer types in the descriptor, so an
     * unset bound passes through as null.
     */
    override fun invoke(
        paramName: String,
        paramMin: Int?,
        paramMax: Int?,
    ) = (receiver as AbstractSearchFiltersViewModel).onUpdateRangeItemCriteria(paramName, paramMin, paramMax)
}
