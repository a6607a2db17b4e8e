/*
 * Binds the domain tracker, parser, tagger and event emitter interfaces to their implementations,
 * and supplies values the tracking modules depend on. The companion object provides the AT
 * Internet site ID consumed by MainTrackingDomainModule. It also provides a shared Mutex under
 * TrackingMutex and the Piano Analytics Configuration built from the Piano site ID. Only the
 * DomainTracker binding is singleton-scoped here; the emitter, parser and tagger follow whatever
 * scope their implementations declare.
 */
package fr.ixvator.tracking.domain.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.tracking.domain.DomainParserImpl
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTaggerImpl
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.DomainTrackerImpl
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsConfiguration
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventEmitter
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventEmitterImpl
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventListener
import io.piano.android.analytics.Configuration
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex

/**
 * DI module that provides all the necessary components in order to do tracking
 */
@Module
@InstallIn(SingletonComponent::class)
interface TrackingDomainModule {

    @Binds
    @Singleton
    fun provideDomainTracker(domainTrackerDebugImpl: DomainTrackerImpl): DomainTracker

    @Binds
    fun provideTrackingEventEmitter(trackingEventEmitter: TrackingEventEmitterImpl): TrackingEventEmitter

    @Binds
    fun provideDomainParser(parser: DomainParserImpl): DomainParser

    @Binds
    fun provideDomainTagger(domainTaggerImpl: DomainTaggerImpl): DomainTagger

    /**
     * Provide an empty [Set] as to be used further with a Multibinding.
     */
    @Multibinds
    fun provideTrackingEventListener(): Set<@JvmSuppressWildcards TrackingEventListener>

    companion object {

        /**
         * AT Internet production site ID
         */
        const val AT_INTERNET_PROD_SITE_ID = 0

        // MainTrackingDomainModule consumes this value when it builds the AtInternalConfiguration.
        @Provides
        @AtInternetSiteId
        internal fun providesAtInternetSiteId(): Int {
            return AT_INTERNET_PROD_SITE_ID
        }

        /**
         * Piano Analytics production site ID
         */
        const val PIANO_ANALYTICS_PROD_SITE_ID = 0

        // Singleton scope gives every @TrackingMutex injection the same Mutex, so coroutines that
        // lock it run their guarded sections one at a time.
        @Provides
        @TrackingMutex
        @Singleton
        internal fun provideTrackingMutex(): Mutex = Mutex()

        // Built once from the Piano site ID declared above and then reused for every injection.
        @Provides
        @Singleton
        internal fun providePianoAnalyticsConfiguration() = PianoAnalyticsConfiguration.get(
            siteId = PIANO_ANALYTICS_PROD_SITE_ID
        )
    }
}
