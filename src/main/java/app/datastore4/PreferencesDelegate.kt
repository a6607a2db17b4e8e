/*
 * Property delegate that builds one PreferenceDataStoreImpl per delegate instance on the first
 * read and returns that same store on every later read. Building runs produceMigrations once and
 * passes the result, the setup and the given scope into the store.
 */
package app.datastore4

import android.content.Context
import app.lambda.MultiLambda
import kotlinx.coroutines.CoroutineScope
import datastore.DataStoreImpl
import platform.support.MultiFeatureHelper
import files.DispatcherHolder
import app.continuations.DispatchLambda
import app.flow.collectors.TaskContinuation
import preferences.PreferenceDataStoreImpl
import storage.DataStoreSetup
import kotlin.reflect.KProperty

class PreferencesDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<Any?>,
    val scope: CoroutineScope
) {
    val lock = Any()
    /**
     * Volatile so the unlocked read in getValue sees a store written by another thread; it is only
     * assigned inside synchronized(lock).
     */
    @Volatile
    var cachedDataStore: PreferenceDataStoreImpl? = null
    operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): PreferenceDataStoreImpl {
        // Double-checked: the re-check under the lock stops two threads that both saw null from
        // building two stores and running the migrations twice.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // Uses the application context rather than thisRef, so the cached store keeps no
                // Activity alive.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                cachedDataStore = PreferenceDataStoreImpl(
                    PreferenceDataStoreImpl(
                        DataStoreImpl(
                            DataStoreSetup(
                                DispatcherHolder.instance,
                                DispatchLambda(20, MultiLambda(9, applicationContext, this))
                            ),
                            listOf(TaskContinuation(12, null, migrations)),
                            MultiFeatureHelper(19),
                            scope,
                        )
                    )
                )
            }
            // Cannot be null here, because this thread or an earlier one assigned it while holding
            // the same lock.
            cachedDataStore!!
        }
    }
}
