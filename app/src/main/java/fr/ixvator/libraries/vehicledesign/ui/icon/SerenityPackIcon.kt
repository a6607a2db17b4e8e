/*
 * Wraps the serenity pack drawable resource as a Spark icon.
 */
package fr.ixvator.libraries.vehicledesign.ui.icon

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.libraries.vehicledesign.R

public val SerenityPack: SparkIcon.DrawableRes =
    SparkIcon.DrawableRes(R.drawable.ic_serenity_pack)
