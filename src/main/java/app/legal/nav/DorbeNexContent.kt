/*
 * Builds the practical information dialog. It derives a version label from the app version and the
 * cache group name, and it picks the start screen from a Screen value in the activity intent. It
 * then hands SettingsNavHost that screen, the label, eleven DorbeNexAction handlers and two pieces
 * taken from the activity.
 */
package app.legal.nav

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dispatch.ShowContentDialog
import app.ipc.IntentExtras
import app.utils.getVersionName
import fr.ixvator.features.dorbenex.Screen
import fr.ixvator.features.dorbenex.info.DorbeNexActivity

public class DorbeNexContent(
    private val activity: DorbeNexActivity,
) {

    @Composable

    public fun Content() {
        ShowContentDialog {
            val context = LocalContext.current
            // Remembered without keys, so it is computed once while this composable stays in
            // composition. An empty group name gives an empty suffix, and a group named abc gives
            // " - abc".
            val versionSuffix = remember {
                activity.liberty.getCacheGroupName().takeUnless(String::isEmpty)?.let { " - $it" } ?: ""
            }
            // Holds a String, the version name followed by the suffix above, and is passed to
            // SettingsNavHost as its second argument.
            val shouldDisplayMenu = remember {
                getVersionName(context) + versionSuffix
            }
            // A missing extra reads as null and opens the root screen, just as Screen.ROOT does.
            // This when is an expression on an enum, so adding a Screen constant requires a new
            // branch here.
            val destination = when (IntentExtras.getParcelable(activity.intent, "DorbeNexNavigator.Screen", Screen::class.java)) {
                Screen.ROOT, null -> ScreenTitle.Root
                Screen.CGU_CGV -> ScreenTitle.Legals
                Screen.PERMISSIONS -> ScreenTitle.Permissions
                Screen.OSS_LICENCES -> ScreenTitle.Licenses
                Screen.ACCESSIBILITY -> ScreenTitle.Accessibility
            }
            // The order of these handlers is positional; each index is mapped to its action in
            // DorbeNexAction, so reordering arguments or indices changes which click
            // runs which action.
            SettingsNavHost(
                destination,
                shouldDisplayMenu,
                remember(activity) { DorbeNexAction(activity, 3) },
                remember(activity) { DorbeNexAction(activity, 5) },
                remember(activity) { DorbeNexAction(activity, 6) },
                remember(activity) { DorbeNexAction(activity, 7) },
                remember(activity) { DorbeNexAction(activity, 8) },
                remember(activity) { DorbeNexAction(activity, 9) },
                remember(activity) { DorbeNexAction(activity, 10) },
                remember(activity) { DorbeNexAction(activity, 0) },
                remember(activity) { DorbeNexAction(activity, 1) },
                remember(activity) { DorbeNexAction(activity, 2) },
                remember(activity) { DorbeNexAction(activity, 4) },
                activity.licensesNavigator,
                activity.themingNavigator.themeSettingsContent(Modifier.fillMaxWidth()),
                null,
                null,
            )
        }
    }
}
