/*
 * Starts the Liberty SDK off the main thread, but only when remote config enables it and the user
 * has opted in. Non-debug builds use GET_FROM_BACKEND and Prod. Debug builds read the group and
 * environment names from the pub DataStore. LibertyWrapper.setup then runs on the main dispatcher.
 * Only after it returns is the Liberty group name sent to the tracker, and only if a second remote
 * flag allows it.
 */
package fr.ixvator.libraries.pubinitializers

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyEnvironment
import com.belrevex.commercialsdk.LibertyGroup
import com.belrevex.commercialsdk.LibertyPlatform
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import fr.ixvator.coreinjection.qualifier.LibertyPlatformEntity
import fr.ixvator.libraries.datastore.entities.PubDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.PubDataStore
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.pubinitializers.model.ConsentFlags
import fr.ixvator.libraries.pubtracker.PubLibertyGroupTracker
import fr.ixvator.libraries.pubtracker.PubTrackingUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibertyInitializerImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val buildType: BuildType,
    private val pubHomeHeaderTracker: PubLibertyGroupTracker,
    @PubDataStore private val pubDataStore: DataStore<Preferences>,
    @LibertyPlatformEntity private val libertyPlatform: LibertyPlatform
) : LibertyInitializer {
    override fun invoke(application: Application, consentFlags: ConsentFlags) {
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubInitLiberty) && consentFlags.isUserOptIn()) {
            // The scope is created on each call and not stored, so the launched work is not tied
            // to any caller's lifecycle.
            CoroutineScope(dispatchers.default()).launch {
                val libertyGroup: LibertyGroup = if (buildType != BuildType.Debug) {
                    LibertyGroup.GET_FROM_BACKEND
                } else {
                    // first() takes the current stored name, with "GET_FROM_BACKEND" passed as
                    // fallback. valueOf throws IllegalArgumentException unless the name matches a
                    // LibertyGroup constant exactly.
                    LibertyGroup.valueOf(
                        pubDataStore.get(PubDataStoreKeys.PubLibertyGroup, "GET_FROM_BACKEND").first()
                    )
                }

                val libertyEnvironment: LibertyEnvironment = if (buildType != BuildType.Debug) {
                    LibertyEnvironment.Prod
                } else {
                    // Same lookup for the environment, with "Prod" as fallback; matching is
                    // case-sensitive, so a stored "prod" would not resolve.
                    LibertyEnvironment.valueOf(
                        pubDataStore.get(PubDataStoreKeys.PubLibertyEnvironment, "Prod").first()
                    )
                }
                // Setup runs on the main dispatcher, and the coroutine returns to the default
                // dispatcher before tracking.
                withContext(dispatchers.main()) {
                    LibertyWrapper.setup(
                        application = application,
                        libertyGroup = libertyGroup,
                        libertyPlatform = libertyPlatform,
                        libertyEnvironment = libertyEnvironment,
                        consentFlags = consentFlags
                    )
                }
                if (RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyGroupTracking)) {
                    // Reports the group name read back from Liberty after setup, not the locally
                    // chosen libertyGroup.
                    PubTrackingUtils.trackPubLibertyGroupName(
                        tracker = pubHomeHeaderTracker,
                        groupName = Liberty.libertyGroup
                    )
                }
            }
        }
    }
}
