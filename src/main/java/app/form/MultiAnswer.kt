/*
 * Answer holding several chosen string values; toString prints it as Multi.
 */
package app.form

import app.model.Answer

data class MultiAnswer(
    override val required: Boolean,
    val values: List<String>
) : Answer() {
    override fun toString() = "Multi(required=$required, values=$values)"
}
