/*
 * Describes a dropdown field: value, label, placeholder, required flag and its choice list.
 */
package app.talvivia

import app.ui4.RectUtils

data class DropDownFieldDynamic(
    val value: String?,
    val label: String?,
    val placeholder: String?,
    val isRequired: Boolean,
    val choices: List<TalviViaChoiceItem>
): RectUtils()
