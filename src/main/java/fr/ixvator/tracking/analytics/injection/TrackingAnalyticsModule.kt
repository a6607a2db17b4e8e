/*
 * Hilt module in the singleton component that wires tracking analytics. It binds
 * AnalyticsManagerImpl as AnalyticsManager and adds the Firebase forwarder to the multibound set
 * of TrackingEventListener. It also supplies FirebaseAnalytics built from the application context.
 */
package fr.ixvator.tracking.analytics.injection

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.AnalyticsManagerImpl
import fr.ixvator.tracking.analytics.FirebaseTrackingEventForwarder
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventListener

@InstallIn(SingletonComponent::class)
@Module
internal abstract class TrackingAnalyticsModule {
    @Binds
    abstract fun provideAnalyticsManager(
        analyticsManager: AnalyticsManagerImpl
    ): AnalyticsManager

    /**
     * IntoSet makes the forwarder one member of the set, alongside any other listeners contributed
     * to it.
     */
    @Binds
    @IntoSet
    abstract fun bind(impl: FirebaseTrackingEventForwarder): TrackingEventListener

    companion object {
        /**
         * Reusable lets Dagger cache the instance without tying it to a strict scope.
         */
        @Provides
        @Reusable
        fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }
    }
}
