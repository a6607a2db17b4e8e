/*
 * Provides, from the app-wide singleton component, a set holding the three in-app update activity
 * classes under the InAppUpdateActivities qualifier. Because the provider sits in the companion
 * object, Dagger calls it without creating the abstract module.
 */
package fr.ixvator.features.inappupdate.injection

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InAppUpdateModule {

    companion object {
        @Provides
        @InAppUpdateActivities
        fun providesInAppUpdateActivities(): Set<@JvmSuppressWildcards KClass<out Activity>> {
            return setOf(
                InAppUpdateActivity::class,
                ForceUpdateActivity::class,
                ImpossibleUpdateActivity::class
            )
        }
    }
}
