/*
 * Exposes delivery carrier icons as SparkIcon.DrawableRes values, each wrapping one drawable
 * resource. They sit in the nested Delivery object, so callers write BdcUiIcons.Delivery.Colissimo
 * and similar. Every value is built once, when Delivery is first accessed.
 */
package fr.ixvator.libraries.bdcui

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.spark.icons.SparkIcon

@StabilityInferred(parameters = 1)
object BdcUiIcons {

    @StabilityInferred(parameters = 1)
    object Delivery {
        val MondialRelay: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_mondial_relay)
        val Colissimo: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_colissimo)
        val LaPoste: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_la_poste)
        /**
         * Unlike the other entries, whose drawables are named after carriers, this one uses the
         * generic sparkles delivery drawable.
         */
        val LivraisonPerso: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_delivery_sparkles)
        val Shop2Shop: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_shop_2_shop)
        val Dhl: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_dhl)
        val DhlGoGreen: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_dhl_go_green)
        val Hermes: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_hermes)
        val Correos: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_ic_correos)
    }
}
