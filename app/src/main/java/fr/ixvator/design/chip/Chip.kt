package fr.ixvator.design.chip

/**
 * A chip with dynamic label and style
 *
 * @property label the text displayed on the chip
 * @property chipStyle the style used
 * @property badgeNumber the text for the badge
 */
open class Chip(
    @ChipStyle
    val chipStyle: Int = CHIPSTYLE_OUTLINED,
    var label: CharSequence = "",
    var badgeNumber: CharSequence = "0"
)
