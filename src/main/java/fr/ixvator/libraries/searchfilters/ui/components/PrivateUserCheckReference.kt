/*
 * Adapts a bound receiver into a Boolean callback that calls
 * AbstractSearchFiltersViewModel.onPrivateUserCheck, with the same arity and descriptor shape as
 * the company-user reference.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class PrivateUserCheckReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onPrivateUserCheck",
        "onPrivateUserCheck(Z)V",
        0,
    ),
    Function1<Boolean, Unit> {
    override fun invoke(paramValue: Boolean) = (receiver as AbstractSearchFiltersViewModel).onPrivateUserCheck(paramValue)
}
