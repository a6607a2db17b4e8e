/*
 * Adds BralaDexActivity's class to the app-wide Hilt set that is qualified by
 * InterstitialExcludedActivities.
 */
package fr.ixvator.features.braladex

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class BralaDexModule {

    /**
     * IntoSet adds one element rather than replacing the set, so other modules can add their own
     * activities to the same qualified set.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = BralaDexActivity::class
}
