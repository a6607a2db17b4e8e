/*
 * Dagger subcomponent whose resolveDependencies performs member injection on a given
 * BookingWebViewModel.
 */
package fr.ixvator.feature.adview.booking.injection

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.adview.booking.webview.BookingWebViewModel

@ModuleScope
@Subcomponent
interface BookingComponent {
    fun resolveDependencies(bookingWebViewModel: BookingWebViewModel)
}
