/*
 * A multipurpose holder whose four untyped fields mean different things depending on which
 * constructor filled them. Each method casts the fields to the types it expects, so a method only
 * works on an instance built by the matching constructor. The permission checks treat a null field
 * as "not checked yet" and cache the Boolean result in it. Phone collection runs as isPartUser,
 * then isCollectDelayElapsed, then the repository call, with recordEvent storing or clearing the
 * last-collect timestamp that the delay check reads. getInstance hands out a shared instance built
 * by the no-argument constructor.
 */
package app.sync4

import android.content.Context
import android.util.Log
import app.ads12.ActionHandler
import app.ads12.SessionCleaner
import app.binding.Binding
import app.core.placeholder.MissingPhoneNumber
import app.datastore.dataFlow
import app.datastore.removeValue
import app.datastore.storeValue
import app.featureflags.FeatureSetting
import app.featureflags.PhoneNumberCollectDelayFlag
import app.flow3.firstValue
import app.input.InputSource
import app.operations.OperationSet
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.output.OutputTarget
import app.phone.PhoneNumberRepository
import app.phonecollect.CollectEvent
import app.phonecollect.CollectFailed
import app.phonecollect.CollectSucceeded
import app.preferences.keys.PhoneNumberLastDateCollect
import app.push.PushManager
import app.session.SessionState
import androidx.datastore.core.DataStore
import app.tasks.awaitOperations
import app.tasks.startOperation
import app.toggle.ToggleProvider
import fr.ixvator.usecases.user.GetUserUseCase
import app.user.sync.SaveUserUseCase
import fr.ixvator.core.User
import java.util.ArrayDeque

class PhoneNumberFormatter {
    /**
     * Every field is declared Any? and is cast at the point of use; a cast to the wrong type
     * throws ClassCastException.
     */
    var userAccess: Any?
    var collaborator: Any?
    var service: Any?
    val storage: Any?

    constructor(
        getUser: GetUserUseCase,
        phoneNumberRepository: PhoneNumberRepository?,
        toggleProvider: ToggleProvider?,
        dataStore: DataStore
    ) {
        userAccess = getUser
        collaborator = phoneNumberRepository
        service = toggleProvider
        storage = dataStore
    }

    constructor(
        saveUser: SaveUserUseCase,
        sessionState: SessionState?,
        pushManager: PushManager,
        operations: OperationSet
    ) {
        userAccess = saveUser
        collaborator = sessionState
        service = pushManager
        storage = operations
    }

    constructor(source: InputSource?, target: OutputTarget?, firstBinding: Binding?, secondBinding: Binding?) {
        userAccess = source
        collaborator = target
        service = firstBinding
        storage = secondBinding
    }

    /**
     * Leaves both permission caches null so the first permission call performs the real system
     * check.
     */
    constructor() {
        userAccess = null
        collaborator = null
        service = null
        storage = ArrayDeque<Any>()
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        if (service == null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. The Boolean replaces the null in
            // service, so later calls skip the system query.
            service = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // Logs only when the permission is denied and debug logging is enabled for the tag; the
        // cached value is returned either way.
        if (!(service as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return service as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (collaborator == null) {
            // The same caching pattern as the network check, using collaborator as the cache.
            collaborator =
                context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(collaborator as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return collaborator as Boolean
    }

    // Runs every operation, waits for all of them, then stores an empty user and notifies the session
    suspend fun syncUsers() {
        // storage must hold a Set of ActionHandler, and the generic cast is unchecked. The
        // SessionCleaner is added after it, and duplicate handlers collapse because the result is
        // a Set.
        val operations = buildSet<ActionHandler> {
            addAll( storage as Set<ActionHandler> )
            add( SessionCleaner( 0 , this@PhoneNumberFormatter ) )
        }

        // Every operation is started first and then awaited together, so the user save and reset
        // notification run only after awaitOperations returns.
        val running = operations.map { action -> startOperation( action ) }
        awaitOperations( running )

        ( userAccess as SaveUserUseCase ).save( User() )
        ( collaborator as SessionState ).listener.onUserReset()
    }

    suspend fun isCollectDelayElapsed(): Boolean {
        // A missing or non-numeric timestamp returns true, so a user never collected before is
        // treated as due.
        val lastCollect = ( ( storage as DataStore ).dataFlow( PhoneNumberLastDateCollect.KEY ).firstValue() as? Number )?.toLong() ?: return true

        val timeSinceLastCollect = System.currentTimeMillis() - lastCollect
        // Example: last collect at 1,000 ms, now 5,000 ms and a delay of 3,000 ms gives 4,000 ≥
        // 3,000, so the result is true; an elapsed time exactly equal to the delay also passes.
        return timeSinceLastCollect >= ( FeatureSetting.phoneNumberCollectDelay.valueFor( PhoneNumberCollectDelayFlag ) as Number ).toLong()
    }

    suspend fun handleSync(): Boolean {

        // Skip when the toggle is off or the user is not a private user
        if ( false == isPartUser() ) return false

        // Skip when the last collect is more recent than the configured delay
        if ( !isCollectDelayElapsed() ) return false

        // Success yields false. Failure yields true only when the error is MissingPhoneNumber, so
        // true means the collect failed because no number was found.
        return when ( val userOutcome = ( collaborator as PhoneNumberRepository ).retrievePhoneNumber() ) {
            is Success -> {
                recordEvent( CollectSucceeded )
                false
            }
            is Failure -> {
                recordEvent( CollectFailed )
                userOutcome.error is MissingPhoneNumber
            }
        }
    }

    suspend fun isPartUser(): Boolean {

        // The toggle is checked before the user is fetched, so the use case is not invoked when
        // the toggle is off.
        if ( false == ( service as ToggleProvider ).get() ) return false

        val userBis = ( userAccess as GetUserUseCase )()

        return userBis.isPart
    }

    suspend fun recordEvent(event: CollectEvent) {
        val dataStore = storage as DataStore
        when ( event ) {
            is CollectFailed -> {
                // Clearing the timestamp makes the next isCollectDelayElapsed call return true, so
                // a failed collect is retried without waiting.
                dataStore.removeValue( PhoneNumberLastDateCollect.KEY )
            }
            is CollectSucceeded -> {
                // The current time stored here is what isCollectDelayElapsed later subtracts from
                // now.
                dataStore.storeValue( PhoneNumberLastDateCollect.KEY , System.currentTimeMillis() )
            }
        }
    }

    companion object {

        /**
         * A public var, so code outside getInstance can replace or clear the shared instance.
         */
        var instance: PhoneNumberFormatter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PhoneNumberFormatter? {
            // @Synchronized makes the null check and creation atomic among getInstance callers,
            // but direct access to instance bypasses that lock.
            if ( instance == null ) {
                instance = PhoneNumberFormatter()
            }
            return instance
        }
    }
}
