/*
 * Global holder that forwards BookingWebViewModel injection to a BookingComponent stored through
 * provideComponent.
 */
package fr.ixvator.feature.adview.booking.injection

import fr.ixvator.feature.adview.booking.webview.BookingWebViewModel

object BookingProvider {

    private lateinit var bookingComponent: BookingComponent

    fun provideComponent(bookingComponent: BookingComponent) {
        this.bookingComponent = bookingComponent
    }

    /**
     * Calling this before provideComponent throws UninitializedPropertyAccessException from the
     * lateinit field.
     */
    fun resolveDependencies(viewModel: BookingWebViewModel) = bookingComponent.resolveDependencies(viewModel)
}
