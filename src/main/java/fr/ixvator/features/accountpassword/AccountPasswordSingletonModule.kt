/*
 * Registers the navigator implementation behind its interface in the application-wide Hilt
 * component. It also adds AccountPasswordActivity to two qualified sets of activity classes: the
 * InterstitialExcludedActivities set and the ActivityWithoutCommercialPushes set.
 */
package fr.ixvator.features.accountpassword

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
internal class AccountPasswordSingletonModule {
    @Provides
    fun bindsNavigator(
        impl: AccountPasswordNavigatorImpl,
    ): AccountPasswordNavigator = impl

    /**
     * IntoSet contributes one element, so other modules can add their own activities to the same
     * qualified set.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = AccountPasswordActivity::class

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> = AccountPasswordActivity::class
}
