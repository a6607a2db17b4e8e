/*
 * Runs at app startup on Android P and above, behind a remote config flag, and gives WebView a
 * data directory suffix when the current process is not the main one. It reads the flag through a
 * Hilt entry point and logs the process name as a breadcrumb. When more than one app process is
 * running, it also logs each one's uid, pid and importance, and then sets the suffix. A
 * performance trace wraps the work and is stopped on each of the three exit paths.
 * RemoteConfigInitializer must run first.
 */
package fr.ixvator.initializers

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.logger.logger

/**
 * Gives WebView a separate data directory suffix when running in a process other than the default one.
 */
internal class WebViewDataDirectorySuffixInitializer : Initializer<Unit> {

    /**
     * Hilt entry point that lets this initializer reach the singleton RemoteConfigRepository,
     * because App Startup creates the initializer instead of Hilt.
     */
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        val remoteConfig: RemoteConfigRepository
    }

    private fun entryPoint(context: Context): EntryPoint {
        return EntryPointAccessors.fromApplication(context, EntryPoint::class.java)
    }

    @AddTrace(name = "webview_data_directory_suffix")
    override fun create(context: Context) {
        val myTrace: Trace = FirebasePerformance.startTrace("webview_data_directory_suffix")

        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28, so
        // older devices stop the trace and exit here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            myTrace.stop()
            return
        }

        // The flag must already be loaded; dependencies() makes RemoteConfigInitializer run before
        // this one.
        val remoteConfig = entryPoint(context).remoteConfig
        val isWebViewDataDirectorySuffixEnabled =
            remoteConfig.getBooleanValue(CoreRemoteConfigs.WebViewDataDirectorySuffix)

        if (!isWebViewDataDirectorySuffixEnabled) {
            myTrace.stop()
            return
        }

        logger.addBreadcrumb("WebViewDataDirectorySuffix", "Process name: ${Application.getProcessName()}")

        // Logging happens only when more than one running process is reported, for example
        // "[uid:10123, pid:4567, importance:FOREGROUND], [uid:10123, pid:4590,
        // importance:SERVICE]". A null service or a null list logs nothing.
        ContextCompat.getSystemService(context, ActivityManager::class.java)
            ?.runningAppProcesses
            ?.takeIf { it.size > 1 }
            ?.let { runningAppProcessesStatus ->
                val results = runningAppProcessesStatus.joinToString(
                    transform = {
                        val importanceLevel = it.importance()
                        "[uid:${it.uid}, pid:${it.pid}, importance:${importanceLevel}]"
                    }
                )
                results?.let {
                    logger.addBreadcrumb("WebViewDataDirectorySuffix", "Duplicated processes: $it")
                }
            }

        // The main process, whose name equals the package name, keeps the default directory. Any
        // other process, such as "<package>:remote", uses its full process name as the suffix, so
        // its WebView data stays apart. A null process name skips this step.
        Application.getProcessName()?.let { processName ->
            val suffix =
                if ((processName != context.packageName)) {
                    processName
                } else {
                    null
                }
            // Android requires the suffix to be set before the process first uses WebView.
            suffix?.let(WebView::setDataDirectorySuffix)
        }

        myTrace.stop()
    }

    /**
     * Makes App Startup run RemoteConfigInitializer first, so the flag read in create has a value.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return listOf(RemoteConfigInitializer::class.java)
    }
}

/**
 * Turns a process importance code into its constant name for breadcrumbs; a code that matches none
 * of the listed constants is printed as its plain number.
 */
private fun ActivityManager.RunningAppProcessInfo.importance(): String {
    val procState = this.importance
    return when (procState) {
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> "FOREGROUND"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> "FOREGROUND_SERVICE"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 -> "PERCEPTIBLE_PRE_26"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING_PRE_28 -> "TOP_SLEEPING_PRE_28"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE_PRE_26 -> "CANT_SAVE_STATE_PRE_26"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> "VISIBLE"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE -> "PERCEPTIBLE"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE -> "SERVICE"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING -> "TOP_SLEEPING"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE -> "CANT_SAVE_STATE"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED -> "CACHED"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY -> "EMPTY"

        ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE -> "GONE"

        else -> "$procState"
    }
}
