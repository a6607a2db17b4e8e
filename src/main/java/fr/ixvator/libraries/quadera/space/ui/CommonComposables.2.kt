package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.quadera.R

/**
 * Pencil icon for the update action.
 */
internal val commonLambda1: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.penOutline,
        contentDescription = stringResource(id = R.string.job_candidate_profile_update),
        tint = SparkTheme.colors.onNeutralContainer,
        size = IconSize.Medium
    )
}
