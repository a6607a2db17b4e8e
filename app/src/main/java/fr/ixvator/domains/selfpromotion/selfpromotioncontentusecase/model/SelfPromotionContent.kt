package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Component
import com.fenlelia.features.zalvavo.model.BannerId
import java.util.Date

/**
 * Base type for a self-promotion banner; being sealed, a `when` over it covers only the image and
 * dynamic templates declared here, so adding a template forces every such `when` to handle it.
 */
internal sealed class SelfPromotionContent {

    /**
     * Every template carries its banner id, letting callers identify a banner without knowing
     * which template it is.
     */
    abstract val bannerId: BannerId

    /**
     * Nullable because a template may have no legal note.
     */
    abstract val legalNote: String?

    /**
     * Promote Image template
     * @param bannerId of the template
     * @param legalNote of the template
     * @param endDate of the promotion
     * @param images the image urls of the template
     * @param linkTo the url to redirect when click on the Promote component
     */
    data class SelfPromotionContentImage(
        override val bannerId: BannerId,
        override val legalNote: String?,
        val endDate: Date?,
        val images: Images?,
        val linkTo: String?
    ) : SelfPromotionContent()

    /**
     * Promote Dynamic template is built with different components
     */
    data class SelfPromotionContentDynamic(
        override val bannerId: BannerId,
        override val legalNote: String?,
        val components: Map<String, Component>,
        val portraitConfiguration: Configuration,
        val landscapeConfiguration: Configuration
    ) : SelfPromotionContent()

    /**
     * Images for Promote SelfPromotionContentImage template
     */
    data class Images(
        val bottomRightUrl: String?,
        val miniBottomRightUrl: String?,
        val shortUrl: String?,
        val largeUrl: String?
    )

    /**
     * Text dynamic component
     * @param type of the component
     * @param format of the text
     */
    data class DynamicText(
        val type: String,
        val format: Format,
    ) {
        /**
         * Format for the text dynamic component
         * @param text the text to display
         * @param size text style
         * @param isBold bold font
         * @param isItalic italic font
         * @param isUnderlined underlined font
         * @param isBreakLine the text will take a new line
         * @param isHighlighted background highlighted
         */
        data class Format(
            val text: String,
            val size: SelfPromotionTextStyle,
            val isBold: Boolean,
            val isItalic: Boolean,
            val isUnderlined: Boolean,
            val isBreakLine: Boolean,
            val isHighlighted: Boolean,
        )
    }

    /**
     * The date format has a literal T and an XXX offset, so a value like 2024-05-01T10:00:00+02:00
     * or one ending in Z matches, while a value without an offset does not.
     */
    companion object {
        /**
         * Date time format with an ISO 8601 zone offset
         */
        const val PROMOTE_TEMPLATE_DATE_TIME_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
