/*
 * Dispatches one of ten unrelated startup and reset actions on a single untyped target, chosen by
 * the integer kind given at construction. Each branch casts the target to the type it needs,
 * performs its side effects and returns either Unit or a computed value, so callers must pair each
 * kind with the matching target type. The class holds no state beyond those two fields, and the
 * ad-related constant is read only by the ads branch.
 */
package app.appsdata

import app.ads.init.AdsInitializer
import app.config7.FeatureFlagGate
import app.config8.BuildVariant
import app.crash.CrashReporter
import app.featureflags.DisabledBoolFlagFour
import app.featureflags.Flag
import app.jobs.JobHolder
import app.nativecounter.CounterSession
import app.nativecounter.NativeCounter
import app.navigation6.HomeNavigator
import app.navigation6.SearchResultCallback
import app.screen.ScreenViewModel
import app.usertracking.TrackingUserState
import com.fenlelia.libraries.experiments.confidence.ConfidenceClient
import com.google.android.gms.ads.MobileAds
import com.google.firebase.sessions.settings.SessionConfigs
import com.smartadserver.android.library.util.SASConfiguration
import fr.ixvator.core.User
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import fr.ixvator.repositories.formsdata.mappers.FormsDataMapper
import fr.ixvator.repositories.formsdata.mappers.FormsDataMappingException
import fr.ixvator.repositories.formsdata.mappers.RawFormsData
import fr.ixvator.tracking.analytics.FirebaseEventTracker
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker
import kotlinx.coroutines.launch

// Smart AdServer site id
private const val SMART_SITE_ID = 0

/**
 * Runs one of several small tasks, selected by [kind], on [target].
 */
class StartupTask(
    private val kind: Int,
    private val target: Any?,
) {

    /**
     * Every branch casts target unchecked, so a target of the wrong type throws
     * ClassCastException; any kind outside 0 to 8 returns the target itself, cast to
     * SessionConfigs, and the argument is never read.
     */
    suspend operator fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val source = target as AppsDataLocalSourceImpl
                val fileName = source.fileName
                // Internal storage first, bundled assets as fallback.
                val internal = runCatching {
                    // A throw from opening or reading the internal file is captured as a failure,
                    // and a null from readContent yields a successful null; either case falls
                    // through to assets.
                    source.readContent(source.fileStorage.context.openFileInput(fileName))
                        ?.let { LoadedContent(it, ApplicationState.Internal) }
                }
                // Both attempts are logged, including the internal one that is later discarded
                // when it fails.
                source.logResult(internal, ApplicationState.Internal)
                // The result is a LoadedContent tagged with its origin, or null when both internal
                // storage and assets give nothing.
                internal.getOrNull() ?: run {
                    val assets = runCatching {
                        val stream = source.contextProvider.context.assets.open(fileName)
                        source.readContent(stream)?.let { LoadedContent(it, ApplicationState.Assets) }
                    }
                    source.logResult(assets, ApplicationState.Assets)
                    assets.getOrNull()
                }
            }
            1 -> {
                val state = (target as JobHolder).jobState
                // The flag is set even when no job exists, so the state reads as cancelled
                // afterwards either way.
                state.job?.cancel(null)
                state.isCancelled = true
                Unit
            }
            2 -> {
                (target as ScreenViewModel).pageIndex.update(0)
                Unit
            }
            3 -> {
                val counter = (target as CounterSession).counter
                NativeCounter.nativeGetCounterValue(counter.handle)
            }
            4 -> {
                val model = target as DiscoveryViewModel
                FirebaseEventTracker.track(model.eventTracker, "discover_load")
                model.recoTracking.analytics.trackPage(
                    "reco-home-home_accueil",
                    "accueil",
                    mapOf("location_type" to null),
                )
                Unit
            }
            // MobileAds is always initialized and muted at zero volume; the Smart AdServer setup
            // runs only when its toggle is enabled.
            5 -> {
                val initializer = target as AdsInitializer
                val context = initializer.context
                MobileAds.initialize(context)
                if (initializer.smartAdServerToggle.isEnabled()) {
                    val variant = initializer.buildVariant
                    SASConfiguration.getSharedInstance().configure(context, SMART_SITE_ID)
                    val configuration = SASConfiguration.getSharedInstance()
                    // Logging stays off unless the variant is Debug and the gated flag is on; for
                    // example, a release variant with the flag enabled still passes false.
                    var loggingEnabled = false
                    if (variant == BuildVariant.Debug) {
                        val flagRegistry = Flag.registry
                        if (FeatureFlagGate.isEnabled(DisabledBoolFlagFour)) {
                            loggingEnabled = true
                        }
                    }
                    configuration.setLoggingEnabled(loggingEnabled)
                    SASConfiguration.getSharedInstance().setAutomaticLocationDetectionAllowed(true)
                }
                MobileAds.setAppVolume(0.0f)
                MobileAds.setAppMuted(true)
                Unit
            }
            6 -> {
                val client = target as ConfidenceClient
                client.confidence()?.d("user_id")
                // The reset is launched on the client's own scope, so this branch returns Unit
                // before the IDs are cleared.
                client.scope.launch { client.resetIds() }
                Unit
            }
            7 -> {
                val state = target as TrackingUserState
                // An uninitialized state is left untouched; otherwise the user fields return to
                // defaults, with the account type copied from a freshly built User.
                if (state.isInitialized) {
                    state.userId.set(null)
                    state.storeId.set(null)
                    state.isLoggedIn.set(false)
                    state.accountType.set(User().accountType)
                    (state.pianoTrackerProvider.get() as PianoAnalyticsTracker).analytics().userStorage.setUser(null)
                }
                Unit
            }
            8 -> {
                val data = target as RawFormsData
                val result = runCatching { FormsDataMapper.map(data) }
                // A mapping error is wrapped and recorded rather than rethrown, so this branch
                // returns null on failure and the mapped value on success.
                result.exceptionOrNull()?.let {
                    CrashReporter.instance().record(FormsDataMappingException(it))
                }
                result.getOrNull()
            }
            9 -> {
                val navigator = target as HomeNavigator
                val activity = navigator.activity
                // Both launchers share one callback type and differ only in the index passed, 0 or
                // 1, which tells the navigator which launcher produced the result.
                navigator.firstLauncher =
                    activity.registerForActivityResult(navigator.firstContract, SearchResultCallback(0, navigator))
                navigator.secondLauncher =
                    activity.registerForActivityResult(navigator.secondContract, SearchResultCallback(1, navigator))
                Unit
            }
            else -> target as SessionConfigs
        }
}
