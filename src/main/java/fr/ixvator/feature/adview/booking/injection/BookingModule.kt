/*
 * Dagger bindings for the booking feature. It generates an activity-scoped injector for
 * BririVexActivity that also installs BririVexActivityModule. It binds the presenter and
 * repository interfaces to their concrete classes. It also builds the Retrofit API service.
 */
package fr.ixvator.feature.adview.booking.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.adview.booking.BririVexActivity
import fr.ixvator.feature.adview.booking.BririVexContract
import fr.ixvator.feature.adview.booking.BririVexPresenter
import fr.ixvator.feature.adview.booking.contact.BookingContactContract
import fr.ixvator.feature.adview.booking.contact.BookingContactPresenter
import fr.ixvator.repositories.booking.calendar.BookingApiService
import fr.ixvator.repositories.booking.calendar.BookingRepository
import fr.ixvator.repositories.booking.calendar.BookingRepositoryImpl
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
internal abstract class BookingModule {

    /**
     * Each BririVexActivity gets its own subcomponent, so ActivityScope bindings live only as long
     * as that activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BririVexActivityModule::class])
    abstract fun contributeBririVexActivityInjector(): BririVexActivity

    @Binds
    abstract fun provideBookingContactPresenter(presenter: BookingContactPresenter): BookingContactContract.Presenter

    @Binds
    abstract fun provideBookingPresenter(presenter: BririVexPresenter): BririVexContract.Presenter

    @Binds
    abstract fun provideBookingRepository(bookingRepository: BookingRepositoryImpl): BookingRepository

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideBookingRESTRepository(@Named("Authenticated") retrofit: Retrofit): BookingApiService =
            retrofit.create(BookingApiService::class.java)
    }
}
