package fr.ixvator.features.adview.verticals.common.conditions

import androidx.annotation.DrawableRes
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParamId
import fr.ixvator.libraries.adviewshared.R

data class AdViewCondition(
    @DrawableRes val drawableRes: Int,
    val idKey: String,
    val labelKey: String,
    val labelValue: String
)

/**
 * Returns null unless labelKey is set, labelValue is non-empty and idKey is one of
 * AdParamId.LDV_CONDITIONS, so only listed condition keys with a label and a value become
 * conditions.
 */
fun AdParam.toAdViewCondition(): AdViewCondition? {
    if (labelKey == null || labelValue.isNullOrEmpty()) return null
    if (!AdParamId.LDV_CONDITIONS.contains(idKey)) return null

    /**
     * check_in and check_out share one icon; any other listed condition key falls back to the
     * generic criteria icon.
     */
    val icon: Int = when (idKey) {
        "check_in" -> R.drawable.adview_criteria_check_in_out
        "check_out" -> R.drawable.adview_criteria_check_in_out
        "smoker_accepted" -> R.drawable.adview_criteria_smoking
        "pet_accepted" -> R.drawable.adview_criteria_pet_accepted
        else -> R.drawable.adview_criteria
    }

    return AdViewCondition(
        drawableRes = icon,
        idKey = idKey,
        labelKey = labelKey!!,
        labelValue = labelValue!!,
    )
}
