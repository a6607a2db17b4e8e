/*
 * Describes a countdown widget with an optional label, a display style and its end date.
 */
package fr.ixvator.usecases.selfpromotion.model.widgets

import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent
import java.util.Date

data class CountdownComponent(
    val label: SelfPromotionContent.TextFormatting?,
    val style: CountdownStyle,
    val endDate: Date
) : Component {
    /**
     * Each countdown picks exactly one of these four styles.
     */
    enum class CountdownStyle { LARGE, SHORT, MINI, TEXT }
}
