/*
 * Binds a ViewModel as a no-argument callback to onLocationsClicked, carrying the name and
 * signature metadata of a bound function reference.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLocationsClickedReference(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, AbstractSearchFiltersViewModel::class.java, "onLocationsClicked", "onLocationsClicked()V", 0), Function0<Unit> {
    /**
     * The receiver must be an AbstractSearchFiltersViewModel, otherwise this cast throws.
     */
    override fun invoke() { (receiver as AbstractSearchFiltersViewModel).onLocationsClicked() }
}
