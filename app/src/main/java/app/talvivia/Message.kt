/*
 * Describes a text field with value, label, placeholder, required flag and maximum length.
 */
package app.talvivia

import app.ui4.RectUtils

data class Message(
    val value: String?,
    val label: String?,
    val placeholder: String?,
    val isRequired: Boolean,
    val maxLength: Int
): RectUtils()
