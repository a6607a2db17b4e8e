/*
 * Provides Compose helpers for a search funnel: a screen that hands its arguments to
 * EscrowScreens, a full-width edit button, a float interpolation and a file picker launcher.
 */
package app.ui.compose15

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.ColoredTextButton
import fr.ixvator.features.searchfunnels.ValroRixType
import activity.ActivityHolder

@Composable
fun ValroRixScreen(
    title: String,
    funnelType: ValroRixType,
    categoryPickerNavigator: CategoryPickerNavigator,
    recentSearchesNavigator: RecentSearchesNavigator,
    firstCallback: DeepLinkCallbacks,
    secondCallback: DeepLinkCallbacks,
    modifier: Modifier
) {
    // The dispatcher is null when no LocalOnBackPressedDispatcherOwner is provided, and is passed
    // on as null.
    EscrowScreens.showValroRix(
        title,
        funnelType,
        categoryPickerNavigator,
        recentSearchesNavigator,
        firstCallback,
        secondCallback,
        modifier,
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
        null,
    )
}

@Composable
fun EditButton(onEditButtonClick: () -> Unit) {
    ColoredTextButton(
        onClick = onEditButtonClick,
        content = stringResource(id = R.string.search_funnel_edit_button),
        modifier = Modifier.fillMaxWidth(1f),
    )
}

/**
 * Computes floatOne + (floatTwo - floatOne) * progress without clamping, so lerpFloat(0f, 10f,
 * 0.25f) is 2.5f and progress 2f gives 20f.
 */
fun lerpFloat(floatOne: Float, floatTwo: Float, progress: Float): Float {
    return androidx.compose.ui.util.lerp(floatOne, floatTwo, progress)
}

fun openFilePicker(activity: ActivityHolder) {
    val mimeTypes = activity.resources.getStringArray(R.array.crm_mime_types)
    Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }.also { intent ->
        val chooser = Intent.createChooser(intent, activity.getString(R.string.zalroren_screen_create_from_messages_content))
        activity.startActivityForResult(chooser, 3334)
    }
}
