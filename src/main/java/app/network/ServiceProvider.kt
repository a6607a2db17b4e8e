package app.network

import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import components.ComponentHolder
import config.ConfigBinding
import config.ConfigSource
import cookies.CookieHolder
import dao.SponsoredAdsConfigDao_Impl
import database.OpenHelperConfig
import deferred.DeferredInstance
import fr.ixvator.repositories.libertixrepository.database.LanroVikConfigDatabase_Impl
import handles.HandleWrapper
import headers.HeaderValues
import http.PendingCall
import inject.InstanceSource
import instances.ComponentInstance
import java.io.File
import java.util.UUID
import jobs.WorkHandle
import kotlinx.coroutines.runBlocking
import lifecycle.ActivityLifecycleTracker
import logout.LogoutJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import scheduling.ScheduledTask
import store.ItemStore
import tasks.TaskRunner

/**
 * Value provider shared by several call sites; [id] selects what is produced from [target].
 */
class ServiceProvider(
    val id: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Each branch casts target to the type it expects, so a mismatched id and target pair fails
     * with ClassCastException when invoked.
     */
    override fun invoke(): Any? {
        return when (id) {
            // A null access token yields null rather than "Bearer null", so the header-adding
            // interceptor skips the header.
            0 -> (target as LogoutJar).accessToken?.let { "Bearer $it" }
            1 -> "https://api.classifieds.example".toHttpUrlOrNull()
            2 -> {
                val cookieHolder = target as CookieHolder
                // Blocks the calling thread until the cookie is read; an OkHttp interceptor thread
                // can wait here, but the main thread should not call this branch.
                runBlocking { cookieHolder.readCookie() }
            }
            3 -> {
                val userAgent = (target as InstanceSource<*>).get() as String
                // The user agent is passed through HeaderValues.clean with an empty replacement
                // before being used as a header value.
                HeaderValues.clean(userAgent, "")
            }
            4 -> SponsoredAdsConfigDao_Impl(target as LanroVikConfigDatabase_Impl)
            5 -> (target as DeferredInstance<*>).get() as SharedPreferences
            6 -> (target as ComponentHolder).component.lazyInstance.value as ComponentInstance
            7 -> {
                val tracker = target as ActivityLifecycleTracker
                // Unregisters the tracker from its own application, so it stops receiving activity
                // callbacks; returns Unit because there is no value to produce.
                tracker.application.unregisterActivityLifecycleCallbacks(tracker)
                Unit
            }
            8 -> PendingCall.resolve(target as PendingCall)
            9 -> {
                val task = target as ScheduledTask
                TaskRunner.run(task, task.state)
            }
            10 -> {
                val config = target as OpenHelperConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is set; a null name keeps the
                // helper on config.name, which stays null.
                if (name != null && config.useNoBackupDirectory) {
                    // Place the database file in the no-backup directory
                    val file = File(config.context.noBackupFilesDir, name)
                    helper = androidx.sqlite.db.framework.a_2(
                        config.context,
                        file.absolutePath,
                        CookieHolder(),
                        config.callback,
                        config.allowDataLossOnRecovery,
                    )
                } else {
                    helper = androidx.sqlite.db.framework.a_2(
                        config.context,
                        config.name,
                        CookieHolder(),
                        config.callback,
                        config.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is set on the helper before it is returned, so it applies
                // whenever a database is first opened through it.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            11 -> HandleWrapper(target as WorkHandle)
            // A new random UUID string is produced on every call, so nothing is cached between
            // invocations.
            12 -> UUID.randomUUID().toString()
            13 -> (target as ItemStore).items.size
            else -> ConfigBinding(target as ConfigSource)
        }
    }
}
