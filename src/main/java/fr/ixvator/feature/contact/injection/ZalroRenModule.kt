/*
 * Dagger module for the ZalroRen screen that contributes the activity injector and maps the
 * resource manager interface to its implementation.
 */
package fr.ixvator.feature.contact.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.contact.resourcemanager.ZalroRenResourceManager
import fr.ixvator.feature.contact.resourcemanager.ZalroRenResourceManagerImpl
import fr.ixvator.feature.contact.ui.ZalroRenActivity

@Module
abstract class ZalroRenModule {

    /**
     * Generates a subcomponent so ZalroRenActivity can be injected, scoped to the activity's
     * lifetime.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeZalroRenActivityInjector(): ZalroRenActivity

    /**
     * Whenever ZalroRenResourceManager is requested, Dagger supplies ZalroRenResourceManagerImpl,
     * so the implementation needs an injectable constructor.
     */
    @Binds
    abstract fun provideZalroRenResourcesManager(zalroRenResource: ZalroRenResourceManagerImpl): ZalroRenResourceManager
}
