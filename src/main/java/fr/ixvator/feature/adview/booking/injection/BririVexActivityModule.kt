package fr.ixvator.feature.adview.booking.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adview.booking.contact.BookingContactDialogFragment

/**
 * Installed only into the BririVexActivity subcomponent, so the contact dialog can
 * inject activity-scoped bindings.
 */
@Module
internal abstract class BririVexActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeBookingContactDialogFragmentInjector(): BookingContactDialogFragment
}
