package adview.titleprice

import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource

data class TextCriteriaUiInfo(
    val text: String,
) : FigureCriteria {
    override val primaryInfo: TextResource
        get() = StringTextResource(text)
    /**
     * Primary and secondary info both wrap the same text, so the two always display identical
     * strings.
     */
    override val secondaryInfo: TextResource
        get() = StringTextResource(text)
}
