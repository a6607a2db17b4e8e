/*
 * Draws the snackbar's icon taken from the screen state, applying the modifier passed in by the
 * caller.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.icons.SparkIcon

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdsScreenState

private class SnackbarIconContent(
    private val screenState: DashboardOnlineAdsScreenState,
) {
    @Composable
    operator fun invoke(iconModifier: Modifier) {
        // If snackbarUi or its icon is null nothing is drawn; otherwise the icon is shown with no
        // content description.
        screenState.snackbarUi?.icon?.let { icon: SparkIcon ->
            Illustration(
                modifier = iconModifier,
                icon = icon,
                contentDescription = null
            )
        }
    }
}
