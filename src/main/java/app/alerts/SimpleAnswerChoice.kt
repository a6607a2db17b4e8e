/*
 * AnswerChoice subclass that implements the four overridden properties and adds an optional aoid
 * string.
 */
package app.alerts

import app.feed.ServiceHolder

data class SimpleAnswerChoice(
    override val choiceId: String,
    override val label: String,
    override val isSelected: Boolean,
    override val helperText: ServiceHolder?,
    val aoid: String?
) : AnswerChoice()
