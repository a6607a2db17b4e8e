package fr.ixvator.libraries.compose.common.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.R

/**
 * Held in one top-level value, so every use passes the same lambda instance and equality checks
 * between recompositions hold.
 */
internal val compose_modal_FullScreenModalScaffold_EmptyBody: @Composable () -> Unit = { }

internal val compose_modal_FullScreenModalScaffold_EmptyTrailingAction: @Composable () -> Unit = { }

/**
 * Draws only the close icon with a localized content description at medium size; it has no click
 * handling, so whoever places it must supply the dismiss behaviour.
 */
internal val compose_modal_FullScreenModalScaffold_CloseLeadingAction: @Composable () -> Unit = {
    Icon(
        SparkIcons.Close,
        contentDescription = stringResource(id = R.string.compose_modal_close),
        size = IconSize.Medium
    )
}
