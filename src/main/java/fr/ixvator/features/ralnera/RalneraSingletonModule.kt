/*
 * Adds the Ralnera feature to the app-wide Hilt graph: it binds the navigator and puts
 * RalneraActivity into two qualified activity sets.
 */
package fr.ixvator.features.ralnera

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class RalneraSingletonModule {

    /**
     * The binding has no scope, so each injection gets a new RalneraNavigatorImpl.
     */
    @Provides
    fun bindsNavigator(impl: RalneraNavigatorImpl): RalneraNavigator = impl

    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = RalneraActivity::class

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> = RalneraActivity::class
}
