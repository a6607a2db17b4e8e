/*
 * Wraps one plain string as a FigureCriteria whose primary and secondary info both show that same
 * text.
 */
package adview.titleprice

import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource

data class TextCriteriaUiInfo(
    val text: String,
) : FigureCriteria {
    override fun getPrimaryInfo(): TextResource = StringTextResource(text)
    override fun getSecondaryInfo(): TextResource = StringTextResource(text)
}
