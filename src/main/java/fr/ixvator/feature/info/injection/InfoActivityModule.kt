/*
 * Dagger module that generates a fragment-scoped injector for InfoFragment. InfoModule installs it
 * inside the InfoActivity subcomponent.
 */
package fr.ixvator.feature.info.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.info.InfoFragment

@Module
abstract class InfoActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeInfoFragmentInjector(): InfoFragment

}
