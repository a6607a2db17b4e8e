/*
 * Pairs the two icons a toggle shows, one for each checked state.
 */
package fr.ixvator.libraries.adviewshared.toolbar

import com.fenlelia.spark.icons.SparkIcon

data class ToggleActionIcons(
    val checked: SparkIcon,
    val unchecked: SparkIcon,
)
