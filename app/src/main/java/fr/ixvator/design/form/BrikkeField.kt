/*
 * Describes a form input as Serializable properties; Builder implements them all from constructor
 * values.
 */
package fr.ixvator.design.form

import java.io.Serializable

interface BrikkeField : Serializable {
    val id: String
    val mandatory: Boolean
    val label: String
    val suffix: String?
    val hint: String?
    val singleLine: Boolean
    val validator: BrikkeFormValidator
    val disabled: Boolean
    /**
     * Only id, label and validator lack defaults; otherwise a field is optional, enabled,
     * single-line, without hint or suffix.
     */
    open class Builder(
        override val id: String,
        override val mandatory: Boolean = false,
        override val label: String,
        override val hint: String? = null,
        override val suffix: String?= null,
        override val singleLine: Boolean = true,
        override val validator: BrikkeFormValidator,
        override val disabled: Boolean = false,
    ): BrikkeField
}
