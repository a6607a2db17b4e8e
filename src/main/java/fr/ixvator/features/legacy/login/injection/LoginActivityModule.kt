/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate a FragmentScope
 * subcomponent that can inject LostPasswordDialogFragment, so the fragment receives its
 * dependencies through dagger.android.
 */
package fr.ixvator.features.legacy.login.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.legacy.login.ui.lostpassword.LostPasswordDialogFragment

@Module
@Deprecated("Will be replaced by native login.")
abstract class LoginActivityModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeLostPasswordDialogFragmentInjector(): LostPasswordDialogFragment
}
