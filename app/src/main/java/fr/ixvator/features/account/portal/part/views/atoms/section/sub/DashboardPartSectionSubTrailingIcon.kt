/*
 * Draws a drawable resource as a small icon tinted with the theme's neutral colour.
 */
package fr.ixvator.features.account.portal.part.views.atoms.section.sub

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize

@Composable
internal fun DashboardPartSectionSubTrailingIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    Icon(
        painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        tint = SparkTheme.colors.neutral,
        size = IconSize.Small
    )
}
