/*
 * Answer holding one optional string value; toString prints it as Single.
 */
package app.form

import app.model.Answer

data class SingleAnswer(
    override val required: Boolean,
    val value: String?
) : Answer() {
    override fun toString() = "Single(required=$required, value=$value)"
}
