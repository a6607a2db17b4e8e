package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import fr.ixvator.libraries.quadera.R

/**
 * Pencil icon for the modify action.
 */
internal val detailsScreenLambda1: @Composable () -> Unit = {
    val size = IconSize.Medium
    val penOutline = SparkIcons.penOutline
    val onNeutralContainer = SparkTheme.colors.onNeutralContainer
    Icon(
        sparkIcon = penOutline,
        contentDescription = stringResource(id = R.string.job_candidate_profile_modify_icon_description),
        tint = onNeutralContainer,
        size = size
    )
}
