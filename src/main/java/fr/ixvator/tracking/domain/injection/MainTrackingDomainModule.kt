/*
 * Wires the AT Internet and Piano Analytics tracking objects into Hilt's singleton component. The
 * Int bound under AtInternetSiteId becomes an AtInternalConfiguration, which then configures the
 * AT Internet Tracker. The Piano instance, privacy and tracker bindings are singletons. The
 * configuration and Tracker providers are unscoped, so they run again for each injection that asks
 * for them.
 */
package fr.ixvator.tracking.domain.injection

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Tracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.tracking.domain.atInternet.AtInternalConfiguration
import fr.ixvator.tracking.domain.atInternet.AtInternetListener
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsPrivacy
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsPrivacyImpl
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTrackerImpl
import io.piano.android.analytics.PianoAnalytics
import javax.inject.Singleton

/**
 * DI module that provides all the necessary components in order to do tracking
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("UNUSED")
internal class MainTrackingDomainModule {
    @Provides
    @AtInternetConfiguration
    internal fun provideATInternalConfiguration(
        @AtInternetSiteId atInternetSiteId: Int,
    ): AtInternalConfiguration {
        return AtInternalConfiguration(siteID = atInternetSiteId)
    }

    @Provides
    internal fun provideATInternet(
        @AtInternetConfiguration atInternetConfiguration: AtInternalConfiguration
    ): Tracker {
        // Requests the tracker named "LBCTracker" with this configuration. The value returned by
        // setListener is what gets injected, so the listener is attached before any consumer
        // receives the Tracker.
        return ATInternet.getInstance()
            .getTracker(
                "LBCTracker",
                atInternetConfiguration
            )
            .setListener(
                AtInternetListener(
                    "AtInternetTracker"
                )
            )
    }

    @Provides
    @Singleton
    internal fun providePianoAnalytics() = PianoAnalytics.getInstance()

    /**
     * Exposes the injected implementation under its interface, so PianoAnalyticsPrivacyImpl must
     * itself be constructible by Hilt. The tracker binding below works the same way.
     */
    @Provides
    @Singleton
    fun providePianoAnalyticsPrivacy(
        pianoAnalyticsPrivacy: PianoAnalyticsPrivacyImpl,
    ): PianoAnalyticsPrivacy {
        return pianoAnalyticsPrivacy
    }

    @Provides
    @Singleton
    fun providePianoAnalyticsTracker(
        pianoAnalyticsTrackerImpl: PianoAnalyticsTrackerImpl,
    ): PianoAnalyticsTracker {
        return pianoAnalyticsTrackerImpl
    }
}
