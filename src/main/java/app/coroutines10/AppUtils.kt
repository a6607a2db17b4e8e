/*
 * Gathers Android helpers for opening links, browsers, the store, PDFs and the dialer, for
 * restarting the process, for copying to the clipboard and for reading package details. It adds
 * small extensions on Context, View, Outline and AccessibilityNodeInfo. The link helpers share
 * keepScheme to force an http or https prefix, and they fall back to the error_activity toast
 * through showToast when no activity can take the intent. openUrl goes through openUri, and
 * openInBrowser probes with canResolveIntent before it picks a target.
 */
package app.coroutines10

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.provider.Browser
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import app.network3.DeviceInfoProvider
import app.ui.compose15.CustomTabsUtils
import app.ui.support.ContextColors
import app.ui.support.IntentUtils
import app.welletra.r0_2
import f1.L
import fr.ixvator.common.android.exceptions.RestartProcessException
import fr.ixvator.common.android.exceptions.UnprocessableContextException

object AppUtils {

    fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
        // Toggles the layout-stable flag on the decor view, and from API 30 the decor fitting too.
        window.decorView.apply {
            // The bit is cleared when fitting is wanted and set otherwise; all other visibility
            // bits are left untouched.
            val visibility =
                if (fitsSystemWindows) systemUiVisibility and 0x00000100.inv()
                else systemUiVisibility or 0x00000100
            systemUiVisibility = visibility
        }

        // The decor-fitting call exists only from API 30; on older versions only the visibility
        // bit changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fitsSystemWindows)
        }
    }

    fun openCustomTab(context: Context, uri: String, isAdditionalHeaderRequired: Boolean = false, useChrome: Boolean = false): Boolean {
        val colorSchemeParams = app.config4.B1_2(20).apply {
            I(ContextColors.getCustomTabColor(context))
            H(ContextColors.getCustomTabColor(context))
        }.b()
        return I50.b(6)
            .apply {
                k(colorSchemeParams)
                m(isAdditionalHeaderRequired)
            }
            .b()
            .run {
                // Attaches X-App and the device user agent as Browser.EXTRA_HEADERS on the
                // builder's intent before launch.
                val intent = a as Intent
                intent.putExtra(
                    Browser.EXTRA_HEADERS,
                    bundleOf(
                        "X-App" to "Android",
                        "X-UserAgent" to DeviceInfoProvider(context).get()
                    )
                )
                // When useChrome is set, the intent is pinned to the package that CustomTabsUtils
                // prefers.
                if (useChrome) {
                    intent.setPackage(CustomTabsUtils.getPreferredChromePackage(context))
                }
                // Returns true once the launch call returns. Only ActivityNotFoundException is
                // caught; it is reported, shown as a toast and turned into false.
                try {
                    u(context, Uri.parse(uri.keepScheme()))
                    true
                } catch (e: ActivityNotFoundException) {
                    r0_2.t().b(e)
                    context.showToast(R.string.error_activity)
                    false
                }
            }
    }

    fun openUrl(context: Context, uri: String) {
        context.openUri(Uri.parse(uri.keepScheme()))
    }

    fun openInBrowser(context: Context, uri: String) {

        // Gives up with a toast when none of the three probes matches any activity: the browser
        // selector, a bare https: and a bare http:.
        mutableListOf<Intent>().also {
            it.add(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER))
            it.add(Intent(Intent.ACTION_VIEW, Uri.parse("https:")).addCategory(Intent.CATEGORY_BROWSABLE))
            it.add(Intent(Intent.ACTION_VIEW, Uri.parse("http:")).addCategory(Intent.CATEGORY_BROWSABLE))
        }.all { !context.canResolveIntent(it) }.apply {
            if (this) {
                context.showToast(R.string.error_activity)
                return
            }
        }

        val webPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.keepScheme())).addCategory(Intent.CATEGORY_BROWSABLE)
        var resolveInfo: ResolveInfo? = null

        if ("https" == webPageIntent.scheme || "http" == webPageIntent.scheme) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("${webPageIntent.scheme}:")).addCategory(Intent.CATEGORY_BROWSABLE)
            resolveInfo = context.packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }


        if (resolveInfo != null) {
            // First choice is the default handler of the bare scheme, pinned as the package and
            // used only if IntentUtils accepts it.
            val targetIntent = Intent(webPageIntent).setPackage(resolveInfo.activityInfo.packageName)
            if (IntentUtils.canHandleIntent(context, targetIntent)) {
                context.startActivity(targetIntent)
                return
            }

        }

        // Next, every app answering the browser selector is tried in query order, and the first
        // one that accepts the page is launched.
        val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        val flags = PackageManager.MATCH_ALL
        val allBrowserApps: List<ResolveInfo> = context.packageManager.queryIntentActivities(browserIntent, flags)
        for (possibleBrowser in allBrowserApps) {
            val targetIntent = Intent(webPageIntent).setPackage(possibleBrowser.activityInfo.packageName)
            if (IntentUtils.canHandleIntent(context, targetIntent)) {
                context.startActivity(targetIntent)
                return
            }
        }

        // Last, the unpinned intent is used if anything resolves it; otherwise the error toast is
        // shown.
        if(webPageIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(webPageIntent)
        } else {
            context.showToast(R.string.error_activity)
        }
    }

    fun openPlayStore(context: Context) {
        // Tries the market scheme first, then the web store URL. A failure of the second attempt
        // is swallowed, so nothing is shown.
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .let(context::startActivity)
        }.onFailure {
            runCatching {
                Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(context)))
                    .let(context::startActivity)
            }
        }
    }

    fun getPlayStoreUrl(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

    fun restartApp(context: Context, cause: Throwable) {
        r0_2.t().b(RestartProcessException(cause))
        // The failure is reported before restarting. For an Application or an Activity, the launch
        // intent gets NEW_TASK, CLEAR_TOP and CLEAR_TASK, then exit(0) ends the process so nothing
        // after it runs. requireNotNull throws IllegalArgumentException when the package has no
        // launch intent.
        when (context) {
            is Application -> {
                with(context) {
                    requireNotNull(packageManager.getLaunchIntentForPackage(packageName)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.let(this::startActivity).run {
                        //kill app process
                        Runtime.getRuntime().exit(0)
                    }
                }
            }
            is Activity -> {
                with(context) {
                    // The current intent's extras and data are carried over to the relaunch, and
                    // the activity is finished before the process exits.
                    val originalIntent = intent
                    requireNotNull(packageManager.getLaunchIntentForPackage(packageName)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtras(originalIntent)
                        data = originalIntent.data
                    }.let(this::startActivity).run {
                        finish()
                        //kill app process
                        Runtime.getRuntime().exit(0)
                    }
                }
            }
            else -> {
                // Any other context type is reported and then rejected with NotImplementedError.
                r0_2.t().b(UnprocessableContextException(context::class, cause))
                throw NotImplementedError()
            }
        }
    }

    fun openPdf(context: Context, url: String, notSupportErrorMsg: String?) {

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            // NO_HISTORY keeps the viewer activity out of the history stack.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }.let {
            try {
                context.startActivity(it)
            } catch (ex: ActivityNotFoundException) {
                r0_2.t().b(ex)
                // A missing viewer is reported, and notSupportErrorMsg is shown as a long toast.
                Toast.makeText(context, notSupportErrorMsg, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun dialPhone(context: Context, phoneNumber: String) {
        // The number is appended to tel: as given, and the dial intent is wrapped in a chooser
        // with no title.
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_DIAL).apply { data = "tel:$phoneNumber".toUri() }, null)
        )
    }

    fun copyToClipboard(context: Context, text: CharSequence) {
        // Does nothing when no ClipboardManager is available; the clip carries no label.
        context.getSystemService(ClipboardManager::class.java)?.let { clipboard ->
            val clip = ClipData.newPlainText(null, text)
            try {
                clipboard.setPrimaryClip(clip)
            } catch (ex: SecurityException) {
                // the clip is not copied when the clipboard refuses it
            }
        }
    }
}

/**
 * Both accessors require API 30 and simply forward the stateDescription property.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun AccessibilityNodeInfo.getStateDescription() = stateDescription

@RequiresApi(Build.VERSION_CODES.R)
fun AccessibilityNodeInfo.setStateDescription(state: CharSequence) {
    stateDescription = state
}

fun View.enableContentCapture() {
    // This is a no-op below API 29.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}

fun Context.createAppSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

fun Context.getInstallerPackageName(): String {
    // From API 30 the installing package is preferred, then the initiating one. Older versions use
    // the deprecated lookup, and a null result becomes system.
    val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val installSourceInfo = packageManager.getInstallSourceInfo(packageName)
        installSourceInfo.installingPackageName ?: installSourceInfo.initiatingPackageName
    } else {
        @Suppress("DEPRECATION")
        packageManager.getInstallerPackageName(packageName)
    }
    return installingPackageName ?: "system"
}

fun Context.canResolveIntent(intent: Intent): Boolean {
    @Suppress("DEPRECATION")
    val resolveInfo: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
    return resolveInfo.isNotEmpty()
}

fun Context.openUri(uri: Uri): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Starts the view intent and returns true only when some activity resolves it; otherwise it
    // shows the error toast and returns false.
    return if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        true
    } else {
        showToast(R.string.error_activity)
        false
    }
}

fun Outline.setGraphicsPath(path: L) {
    // Only f1.j_2 paths are accepted, and their a field is handed to setPath; any other L throws.
    if (path !is f1.j_2) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    setPath(path.a)
}

fun Context.getVersionCode(): Long? =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            I5.e_2.e(packageManager.getPackageInfo(packageName, 0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun Context.getVersionName(): String? =
    try {
        // Null when the package lookup fails with NameNotFoundException.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun Context.showToast(@StringRes stringRes: Int) {
    Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show()
}

// Prefixes the url with "http://" when it starts with neither "http://" nor "https://".
private fun String.keepScheme(): String =
    if (arrayOf("http://", "https://").any { startsWith(it, ignoreCase = true) }) this else "http://$this"
