/*
 * Draws a drawable resource as a decorative illustration fixed at 40 by 40 dp, with the caller's
 * modifier applied before the size.
 */
package fr.ixvator.features.account.portal.part.views.atoms.section.main

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Illustration

@Composable
internal fun DashboardPartSectionMainIcon(@DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    Illustration(
        painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .size(40.dp)
            .aspectRatio(1f)
    )
}
