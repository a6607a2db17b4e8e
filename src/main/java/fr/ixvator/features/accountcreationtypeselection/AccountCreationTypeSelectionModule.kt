/*
 * Hilt singleton module that adds AccountCreationTypeSelectionActivity to two separate multibound
 * sets of activity classes, one under ActivityWithoutCommercialPushes and one under
 * InterstitialExcludedActivities.
 */
package fr.ixvator.features.accountcreationtypeselection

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
class AccountCreationTypeSelectionModule {

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivitiesWithoutCommercialPushes(): KClass<out Activity> {
        return AccountCreationTypeSelectionActivity::class
    }

    /**
     * Same activity under a different qualifier, so it lands in a separate set.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> {
        return AccountCreationTypeSelectionActivity::class
    }
}
