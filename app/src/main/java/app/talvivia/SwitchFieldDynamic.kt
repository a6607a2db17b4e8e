/*
 * Describes a boolean switch field with its current value, label and required flag.
 */
package app.talvivia

import app.ui4.RectUtils

data class SwitchFieldDynamic(
    val value: Boolean,
    val label: String?,
    val isRequired: Boolean
): RectUtils()
