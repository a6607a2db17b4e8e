/*
 * Wires the feature into Dagger: it includes the reply use-case module, adds an injector
 * subcomponent for the activity, and binds two interfaces to their implementations. The @Binds
 * methods are abstract and only declare a mapping, so Dagger must be able to build each
 * implementation itself. ZalroRenResourceManagerImpl meets this through its @Inject constructor.
 */
package fr.ixvator.features.zalroren.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.zalroren.ZalroRenNavigator
import fr.ixvator.features.zalroren.ZalroRenResourceManager
import fr.ixvator.features.zalroren.resourcemanager.ZalroRenResourceManagerImpl
import fr.ixvator.features.zalroren.ui.ZalroRenActivity
import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface
import fr.ixvator.usecases.zalroren.injection.ZalroRenUseCaseModule

@Module(
    includes = [ZalroRenUseCaseModule::class]
)
abstract class ZalroRenModule {

    /**
     * Generates the subcomponent that injects ZalroRenActivity with ZalroRenActivityModule's
     * intent-derived bindings.
     */
    @ContributesAndroidInjector(modules = [ZalroRenActivityModule::class])
    @ActivityScope
    abstract fun contributeZalroRenActivityInjector(): ZalroRenActivity

    /**
     * Every request for ZalroRenNavigatorInterface gets this package's ZalroRenNavigator.
     */
    @Binds
    abstract fun provideZalroRenNavigator(zalroRenNavigator: ZalroRenNavigator): ZalroRenNavigatorInterface

    @Binds
    abstract fun provideZalroRenResourcesManager(zalroRenResource: ZalroRenResourceManagerImpl): ZalroRenResourceManager
}
