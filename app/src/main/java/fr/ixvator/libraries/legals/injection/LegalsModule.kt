/*
 * Dagger module that has Dagger generate an Android injector for LegalInfoFragment, bound to
 * FragmentScope so scoped dependencies live per fragment.
 */
package fr.ixvator.libraries.legals.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.libraries.legals.ui.LegalInfoFragment

@Module
abstract class LegalsModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLegalInfoFragmentInjector(): LegalInfoFragment
}
