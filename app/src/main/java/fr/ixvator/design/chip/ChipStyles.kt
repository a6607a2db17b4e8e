/*
 * Integer codes for the chip styles. OldChipView's when branches match these same literal values,
 * 0 to 6.
 */
package fr.ixvator.design.chip

const val CHIPSTYLE_PLAIN = 0
const val CHIPSTYLE_OUTLINED = 1
const val CHIPSTYLE_PLAIN_ICON_LEFT = 2
const val CHIPSTYLE_OUTLINED_ICON_LEFT = 3
const val CHIPSTYLE_OUTLINED_ICON_RIGHT = 4
const val CHIPSTYLE_OUTLINED_BADGE_RIGHT = 5
const val CHIPSTYLE_OUTLINED_BUTTON_LEFT = 6
