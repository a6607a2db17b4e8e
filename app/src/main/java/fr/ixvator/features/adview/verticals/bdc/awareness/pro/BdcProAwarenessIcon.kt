/*
 * Holds the four drawable-backed icons used as row start icons, each wrapping a drawable from the
 * bdc library so the UI state can refer to them by name.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.compose.runtime.Stable
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.libraries.adviewverticals.bdc.R

@Stable
object BdcProAwarenessIcon {
    val Package = SparkIcon.DrawableRes(R.drawable.adview_bdc_awareness_icon_package)
    val Store = SparkIcon.DrawableRes(R.drawable.adview_bdc_awareness_icon_store)
    val Smiley = SparkIcon.DrawableRes(R.drawable.adview_bdc_awareness_icon_smiley)
    val Protection = SparkIcon.DrawableRes(R.drawable.adview_bdc_awareness_icon_protection)
}
