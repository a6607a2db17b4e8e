/*
 * Bundles the objects that analytics code reaches through one context. Parameters declared with
 * val stay readable as properties, while the others are taken in but not stored. Each instance
 * also builds its own scheduler and cache when constructed.
 */
package app.analytics

import app.analytics2.ConsentProvider
import app.autofill.AutofillDispatcher
import app.zalvavo.ui.SparkProvider
import app.flow.collectors.UserStorage
import app.hub.NavigationDispatcher
import app.identity.CustomIdProvider
import app.prerequisite.VisitorIdProvider
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class AnalyticsContext(
    sparkProvider: SparkProvider,
    val sessionTracker: DescriptionResponseSerializer,
    screenNameProvider: ActivityLifecycleObserver,
    val consentProvider: ConsentProvider,
    val eventRepository: NavigationDispatcher,
    val deviceInfo: CancellationStatus,
    val visitorIdProvider: VisitorIdProvider,
    customIdProvider: CustomIdProvider,
    consentManager: ConsentProvider,
    val privacyModesStorage: GalneMexSiretViewModel,
    contextPropertiesStorage: PreferenceDelegate,
    val userStorage: UserStorage,
) {
    /**
     * One thread runs every scheduled task, so tasks never overlap and run one after another; each
     * context owns a separate executor.
     */
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val cache: AutofillDispatcher = AutofillDispatcher(4)
}
