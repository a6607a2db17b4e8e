/*
 * Hilt module in the singleton component that adds activity classes to two qualified multibound
 * sets: activities without commercial pushes and activities excluded from interstitials. Each
 * provider takes the injected non-commercialized activity set, adds both BeltaNex activity
 * classes, and @ElementsIntoSet merges the whole returned set into its qualified set.
 */
package fr.ixvator.features.beltanex

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.connect.client.NonCommercializedActivities
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.beltanex.ui.BeltaNexActivity
import kotlin.reflect.KClass

@Module
@InstallIn(
    SingletonComponent::class
)
public class BeltaNexModule {
    /**
     * Every non-commercialized activity is also kept free of commercial pushes, because the
     * returned union contains them all; repeats collapse because the result is a Set.
     */
    @Provides
    @ElementsIntoSet
    @ActivityWithoutCommercialPushes
    public fun provideActivitiesWithoutCommercialPushes(
        @NonCommercializedActivities nonCommercializedActivities: Set<@JvmSuppressWildcards KClass<out Activity>>
    ): Set<KClass<out Activity>> = nonCommercializedActivities + setOf(
        BeltaNexActivity::class,
        BeltaNexPostAuthLoadingActivity::class,
    )

    /**
     * Builds the same union as the provider above but feeds the interstitial-exclusion set
     * instead.
     */
    @Provides
    @ElementsIntoSet
    @InterstitialExcludedActivities
    public fun provideActivityWithoutInterstitial(
        @NonCommercializedActivities nonCommercializedActivities: Set<@JvmSuppressWildcards KClass<out Activity>>
    ): Set<KClass<out Activity>> = nonCommercializedActivities + setOf(
        BeltaNexActivity::class,
        BeltaNexPostAuthLoadingActivity::class,
    )
}
