/*
 * Dagger module whose @ContributesAndroidInjector methods generate FragmentScope injectors for
 * GeolocationPermissionDialog and AddressDialogFragment. Only Dagger's processor reads these
 * abstract methods.
 */
package fr.ixvator.feature.deposit.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.ui.fragments.dialogs.AddressDialogFragment
import fr.ixvator.ui.fragments.dialogs.GeolocationPermissionDialog

@Module
abstract class PickLocationActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeGeolocationPermissionDialogFragmentInjector(): GeolocationPermissionDialog

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAddressDialogFragmentInjector(): AddressDialogFragment
}
