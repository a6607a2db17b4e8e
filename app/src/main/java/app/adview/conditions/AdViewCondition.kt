/*
 * Holds one condition shown on an ad view: a drawable resource plus an id key, a label key and a
 * label value. Equality is written by hand so that two instances with the same four fields compare
 * equal and hash alike.
 */
package app.adview.conditions

import androidx.annotation.DrawableRes

/**
 * adView condition.
 */
public class AdViewCondition(
    public val idKey: String,
    @DrawableRes public val drawableRes: Int,
    public val labelKey: String,
    public val labelValue: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdViewCondition) return false
        if (drawableRes != other.drawableRes) return false
        if (idKey != other.idKey) return false
        if (labelKey != other.labelKey) return false
        if (labelValue != other.labelValue) return false
        return true
    }

    /**
     * Folds the four fields in the order equals checks them, multiplying by 31 at each step, so
     * equal objects always get the same hash.
     */
    override fun hashCode(): Int {
        var result = drawableRes.hashCode()
        result = 31 * result + idKey.hashCode()
        result = 31 * result + labelKey.hashCode()
        return 31 * result + labelValue.hashCode()
    }

    override fun toString(): String =
        "AdViewCondition(drawableRes=$drawableRes, idKey=$idKey, labelKey=$labelKey, labelValue=$labelValue)"
}
