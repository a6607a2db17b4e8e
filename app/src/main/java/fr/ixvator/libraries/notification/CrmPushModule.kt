/*
 * Contributes Activity classes to a singleton-scoped Hilt set qualified by
 * ActivityWithoutCommercialPushes. Because the provider uses ElementsIntoSet, its elements are
 * merged with other contributions to the same qualified set and do not replace them.
 */
package fr.ixvator.libraries.notification

import android.app.Activity
import com.google.android.gms.ads.AdActivity
import com.smartadserver.android.library.ui.SASInterstitialActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class CrmPushModule {

    /**
     * List of activtiesWithoutCommercialPushes which should explicitly display only technical PUSH
     * (Alert, Messaging, ...) and not commercial one
     */
    @Provides
    @ElementsIntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivitiesWithoutCommercialPushes(): Set<KClass<out Activity>> {
        // Both entries are interstitial ad activities from the imported ad libraries; excluding
        // another screen only means appending its KClass here.
        return setOf(
            AdActivity::class,
            SASInterstitialActivity::class,
        )
    }
}
