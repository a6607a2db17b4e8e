/*
 * Puts GalneMexActivity into two app-wide activity sets through Hilt multibindings at singleton
 * scope: the set qualified InterstitialExcludedActivities and the set qualified
 * ActivityWithoutCommercialPushes.
 */
package fr.ixvator.features.galnemex

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@InstallIn(SingletonComponent::class)
@Module
class GalneMexSingletonModule {

    /**
     * IntoSet contributes a single element, so other modules can add their own entries to the same
     * qualified set.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> {
        return GalneMexActivity::class
    }

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> {
        return GalneMexActivity::class
    }
}
