/*
 * Holds helpers for opening links and handling taps: a sheet that shows a live debug string, a
 * routine that picks which installed browser package should serve Custom Tabs, and a tap modifier
 * that ignores drags. The browser choice is stored in a shared mutable field on the object, so
 * once a package has been found, repeated calls skip the package manager queries. The debug sheet
 * collects its text from a StateFlow, so later emissions redraw it while it is open. The tap
 * modifier reads the platform touch slop from the current context and compares it with the
 * distance between press and release.
 */
package app.ui.compose15

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.flow.MutableStateFlow

object CustomTabsUtils {
    /**
     * Each lookup writes its result here, but only a non-null value short-circuits later calls. A
     * device with no matching package therefore repeats the full query on every call.
     */
    var cachedChromePackage: String? = null

    @Composable
    fun DebugInfoOverlay(
        debugInfoFlow: MutableStateFlow<String>,
        onDismiss: () -> Unit
    ) {
        val sheetState = rememberDebugInfoSheetState()
        // collectAsState recomposes on each emission, so a new value pushed into debugInfoFlow
        // updates the open sheet.
        val debugInfo by debugInfoFlow.collectAsState()
        var isVisible by remember { mutableStateOf(true) } // Local visibility state

        if (isVisible) { // Show the dialog only when it's marked as visible
            DebugInfoSheet(
                onDismissRequest = {
                    isVisible = false // Hide the dialog internally
                    onDismiss()
                },
                sheetState = sheetState,
            ) {
                DebugInfoContent(debugInfo)
            }
        }
    }

    /**
     * Picks one package from the browsers that both handle a web VIEW intent and expose the Custom
     * Tabs service. It prefers a sole candidate, then the default browser, then a fixed list of
     * package names in order, and returns null when none qualify.
     */
    fun getPreferredChromePackage(context: Context): String? {
        cachedChromePackage?.let {
            return it
        }

        val packageManager = context.packageManager
        val defaultBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        // The package that resolves a plain web link is treated as the default browser. It is null
        // when the resolution chain yields nothing.
        val defaultBrowserPackage = packageManager.resolveActivity(defaultBrowserIntent, 0)?.activityInfo?.packageName

        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        var chromePackage: String? = null
        val resolvedActivityList = packageManager.queryIntentActivities(viewIntent, 0)
        // A candidate counts only if its own package answers the Custom Tabs service action.
        // mapNotNull drops the rest and keeps the query's order.
        val packagesSupportingCustomTabs = resolvedActivityList.mapNotNull { info ->
            val serviceIntent = Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(info.activityInfo.packageName)
            }
            if (packageManager.resolveService(serviceIntent, 0) != null) info.activityInfo.packageName else null
        }

        if (packagesSupportingCustomTabs.isNotEmpty()) {
            when {
                // With candidates A and B, where B is the default browser and there are no
                // specialized link handlers, B is picked. With A as the only candidate, A is
                // picked without checking the default.
                packagesSupportingCustomTabs.size == 1 -> chromePackage = packagesSupportingCustomTabs[0]
                // The run block executes only when a default browser package exists, because &&
                // short-circuits. A RuntimeException from the filtered query is logged and treated
                // as an empty list, which lets the default browser through.
                !TextUtils.isEmpty(defaultBrowserPackage) && run {
                    val browserPackages = try {
                        context.packageManager.queryIntentActivities(viewIntent, PackageManager.GET_RESOLVED_FILTER)
                    } catch (e: RuntimeException) {
                        Log.e("CustomTabsUtils", "Runtime exception while getting specialized handlers")
                        null
                    }
                    // The default browser is only taken when no app has a specialized handler for the link
                    browserPackages.isNullOrEmpty() || browserPackages.none { info ->
                        val filter = info.filter
                        // An activity counts as a specialized handler when its matched filter
                        // names both data authorities and data paths and its activityInfo is
                        // present.
                        filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && info.activityInfo != null
                    }
                } && packagesSupportingCustomTabs.contains(defaultBrowserPackage) -> chromePackage = defaultBrowserPackage
                // The fallback names are tried in this fixed order. If none of them is among the
                // candidates, chromePackage stays null and null is returned.
                packagesSupportingCustomTabs.contains("com.android.chrome") -> chromePackage = "com.android.chrome"
                packagesSupportingCustomTabs.contains("com.chrome.beta") -> chromePackage = "com.chrome.beta"
                packagesSupportingCustomTabs.contains("com.chrome.dev") -> chromePackage = "com.chrome.dev"
                packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> chromePackage = "com.google.android.apps.chrome"
            }
        }

        cachedChromePackage = chromePackage
        return chromePackage
    }

    @Composable
    fun Modifier.clickableWithTouchSlop(onTap: () -> Unit): Modifier {
        // scaledTouchSlop is in pixels already adjusted for screen density, matching the pointer
        // positions it is compared with.
        val touchSlop = ViewConfiguration.get(LocalContext.current).scaledTouchSlop

        val tapHandler: suspend PointerInputScope.() -> Unit = {
            awaitPointerEventScope {
                while (true) {
                    // Each loop turn handles one gesture. The press is consumed, and a null from
                    // waitForUpOrCancellation means the gesture was cancelled, so no tap fires.
                    val down = awaitFirstDown()
                    down.consume()
                    val up = waitForUpOrCancellation()
                    // With a slop of 24 px, a release 10 px from the press calls onTap, while one
                    // 30 px away does nothing.
                    if (up != null) {
                        // If touch didn't move beyond touchSlop, treat it as a click
                        if ((up.position - down.position).getDistance() < touchSlop) {
                            onTap()
                        }
                    }
                }
            }
        }
        // remember keeps one semantics lambda across recompositions. The role marks the element as
        // a button for accessibility services.
        val tapSemantics: SemanticsPropertyReceiver.() -> Unit = remember { { role = Role.Button } }

        return this
            .pointerInput(tapHandler) { tapHandler() }
            .composed { semantics(properties = tapSemantics) }
    }
}
