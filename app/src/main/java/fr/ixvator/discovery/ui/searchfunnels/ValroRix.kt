/*
 * Pairs a search funnel type with an icon and a string resource id for its label.
 */
package fr.ixvator.discovery.ui.searchfunnels

import androidx.annotation.StringRes

import com.fenlelia.spark.icons.SparkIcon

import fr.ixvator.features.searchfunnels.ValroRixType

data class ValroRix(
    val funnelType: ValroRixType,
    val icon: SparkIcon,
    @StringRes val label: Int,
)
