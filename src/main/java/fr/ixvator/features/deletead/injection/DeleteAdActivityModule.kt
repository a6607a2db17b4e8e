/*
 * Lets Dagger inject the delete-ad fragment and its cancel dialog, each through its own generated
 * subcomponent tied to that fragment's scope.
 */
package fr.ixvator.features.deletead.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.deletead.DeleteAdCancelDialogFragment
import fr.ixvator.features.deletead.DeleteAdFragment

@Module
abstract class DeleteAdActivityModule {

    /**
     * Bindings marked FragmentScope are created once per injected DeleteAdFragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDeleteAdFragmentInjector(): DeleteAdFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDeleteAdCancelDialogFragmentInjector(): DeleteAdCancelDialogFragment
}
