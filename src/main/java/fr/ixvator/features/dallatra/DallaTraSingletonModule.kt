/*
 * Adds DallaTraActivity to two app-wide, qualifier-keyed sets of activity classes. One set lists
 * activities without commercial pushes, and the other lists activities excluded from
 * interstitials.
 */
package fr.ixvator.features.dallatra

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
class DallaTraSingletonModule {

    /**
     * IntoSet adds one element to the qualified set instead of replacing it, so other modules can
     * add their own activities alongside this one.
     */
    @IntoSet
    @Provides
    @ActivityWithoutCommercialPushes
    fun provideActivitiesWithoutCommercialPushes(): KClass<out Activity> =
        DallaTraActivity::class

    @IntoSet
    @Provides
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> =
        DallaTraActivity::class
}
