/*
 * Dagger module that generates a fragment-scoped subcomponent, so LostPasswordDialogFragment can
 * be member-injected through the hosting activity's Android injector.
 */
package fr.ixvator.feature.login.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.ui.fragments.dialogs.LostPasswordDialogFragment

@Module
abstract class LoginActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeLostPasswordDialogFragmentInjector(): LostPasswordDialogFragment

}
