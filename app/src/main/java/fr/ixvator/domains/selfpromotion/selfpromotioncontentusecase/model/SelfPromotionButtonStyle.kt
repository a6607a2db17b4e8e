/*
 * Maps each button style name to a design button style resource and a CtaUIComponent shape, so one
 * name sets both the look and the shape of a call-to-action.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

import androidx.annotation.StyleRes
import fr.ixvator.design.R
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.error.SelfPromotionFromStyleException
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent
import fr.ixvator.logger.logger

enum class SelfPromotionButtonStyle(
    val styleName: String,
    @StyleRes val buttontype: Int,
    val shape: CtaUIComponent.CtaShape
) {
    CONTAINED("contained", R.style.Design_Button_Black, CtaUIComponent.CtaShape.Contained),
    OUTLINED("outlined", R.style.Design_Button_Outlined_Black, CtaUIComponent.CtaShape.Outlined),
    TEXT("text", R.style.Design_Button_Text_Black, CtaUIComponent.CtaShape.Text);

    companion object {
        /**
         * Matching is exact and case-sensitive: "outlined" gives OUTLINED, but "Outlined" passes
         * an exception to logger.r and returns null.
         */
        fun fromStyleName(styleName: String): SelfPromotionButtonStyle?
            = values().firstOrNull { it.styleName == styleName }
                ?: logger.r(
                    SelfPromotionFromStyleException("Unexpected style: $styleName")
                ).let { null }
    }
}
