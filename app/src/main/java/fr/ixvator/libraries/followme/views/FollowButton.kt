/*
 * Holds the label, style and optional icon chosen for one button state.
 */
package fr.ixvator.libraries.followme.views

import com.fenlelia.spark.icons.SparkIcon

internal data class FollowButton(
    val label: String,
    val style: FollowButtonStyle,
    val icon: SparkIcon?,
)
