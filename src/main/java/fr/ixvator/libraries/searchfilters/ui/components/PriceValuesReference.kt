/*
 * Adapts a bound receiver into a three-argument function that forwards a parameter name and an
 * optional minimum and maximum to AbstractSearchFiltersViewModel.onUpdatePriceValues.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class PriceValuesReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        3,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onUpdatePriceValues",
        "onUpdatePriceValues(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V",
        0,
    ),
    Function3<String, Int?, Int?, Unit> {
    /**
     * Either bound may be null; the boxed Integer types in the descriptor match these nullable Int
     * parameters, so a missing bound travels as null.
     */
    override fun invoke(
        paramName: String,
        paramMin: Int?,
        paramMax: Int?,
    ) = (receiver as AbstractSearchFiltersViewModel).onUpdatePriceValues(paramName, paramMin, paramMax)
}
