/*
 * Turns a bound receiver into a Boolean-taking function that calls
 * AbstractSearchFiltersViewModel.onUpdateDonation on it.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class DonationReference(boundReceiver: Any) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AbstractSearchFiltersViewModel::class.java,
        "onUpdateDonation",
        "onUpdateDonation(Z)V",
        0,
    ),
    Function1<Boolean, Unit> {
    /**
     * A receiver that is not the view model throws ClassCastException here, at invoke time.
     */
    override fun invoke(paramValue: Boolean) = (receiver as AbstractSearchFiltersViewModel).onUpdateDonation(paramValue)
}
