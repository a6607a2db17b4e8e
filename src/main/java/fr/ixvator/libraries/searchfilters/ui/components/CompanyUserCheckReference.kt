/*
 * Adapts a bound receiver into a Boolean callback that calls
 * AbstractSearchFiltersViewModel.onCompanyUserCheck; arity 1, the method name and the descriptor
 * describe that target for equality and reflection.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class CompanyUserCheckReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onCompanyUserCheck",
        "onCompanyUserCheck(Z)V",
        0,
    ),
    Function1<Boolean, Unit> {
    override fun invoke(paramValue: Boolean) = (receiver as AbstractSearchFiltersViewModel).onCompanyUserCheck(paramValue)
}
