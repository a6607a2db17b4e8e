/*
 * Bundles a field's optional validation settings: mandatory flag, regex, their messages and the
 * keyboard type.
 */
package app.content.blocks

import java.io.Serializable

data class Rules(
    val isMandatory: Boolean?,
    val mandatoryMessage: String?,
    val regex: String?,
    val regexMessage: String?,
    val keyboardType: ContactType?
) : Serializable
