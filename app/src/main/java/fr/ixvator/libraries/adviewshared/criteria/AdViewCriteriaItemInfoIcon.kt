/*
 * Renders a 14 dp outlined info icon from the Spark icon set for ad view criteria items.
 */
package fr.ixvator.libraries.adviewshared.criteria

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline

/**
 * Passing null as the content description leaves the icon unannounced by screen readers.
 */
@Composable
internal fun AdViewCriteriaItemInfoIcon() =
    Icon(
        sparkIcon = SparkIcons.infoOutline,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        size = IconSize.Small,
    )
