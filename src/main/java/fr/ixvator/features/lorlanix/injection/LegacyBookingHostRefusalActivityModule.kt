/*
 * Dagger module whose abstract method has Dagger-Android generate an injector subcomponent for
 * LegacyBookingHostRefusalFragment, configured with LegacyBookingHostRefusalFragmentModule.
 */
package fr.ixvator.features.lorlanix.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalFragment

/**
 * Wires [LegacyBookingHostRefusalFragment] using Android injection.
 *
 */
@Module
internal abstract class LegacyBookingHostRefusalActivityModule {
    /**
     * The generated subcomponent carries FragmentScope, so scoped bindings exist once per fragment
     * instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LegacyBookingHostRefusalFragmentModule::class])
    abstract fun contributeLegacyBookingHostRefusalFragment(): LegacyBookingHostRefusalFragment
}
