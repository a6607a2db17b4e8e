package fr.ixvator.libraries.bdcui.compose.icons

import androidx.compose.runtime.Stable
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.libraries.bdcui.R

/**
 * BdcIcon is an object containing a list of [SparkIcon.DrawableRes].
 */
@Stable
public object BdcIcon {

    /**
     * Each entry wraps a drawable from this library's own resources, so the drawables must stay in
     * this module under these names.
     */
    public val DiscountRate: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_discount_rate)
    public val UserSecurity: SparkIcon.DrawableRes = SparkIcon.DrawableRes(R.drawable.bdcui_user_security)
}
