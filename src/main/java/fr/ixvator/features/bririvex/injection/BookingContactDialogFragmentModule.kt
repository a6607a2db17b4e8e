/*
 * Dagger module that binds BookingContactPresenter as the implementation injected wherever
 * BookingContactContract.Presenter is requested.
 */
package fr.ixvator.features.bririvex.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.features.bririvex.contact.BookingContactContract
import fr.ixvator.features.bririvex.contact.BookingContactPresenter

@Module
internal abstract class BookingContactDialogFragmentModule {

    @Binds
    abstract fun provideBookingContactPresenter(
        presenter: BookingContactPresenter
    ): BookingContactContract.Presenter
}
