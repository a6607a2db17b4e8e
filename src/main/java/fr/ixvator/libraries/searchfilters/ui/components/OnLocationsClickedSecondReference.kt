/*
 * Same bound callback to onLocationsClicked as OnLocationsClickedReference, kept as a separate
 * class and instance for another call site.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLocationsClickedSecondReference(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, AbstractSearchFiltersViewModel::class.java, "onLocationsClicked", "onLocationsClicked()V", 0), Function0<Unit> {
    /**
     * The cast throws ClassCastException if the receiver is any other type.
     */
    override fun invoke() { (receiver as AbstractSearchFiltersViewModel).onLocationsClicked() }
}
