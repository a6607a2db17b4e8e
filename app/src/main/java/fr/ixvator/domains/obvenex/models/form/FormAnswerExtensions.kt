package fr.ixvator.domains.obvenex.models.form

/** Extract boolean value, defaulting to false. */
fun FormAnswer.booleanAnswerOrFalse(): Boolean = when (this) {
    is FormAnswer.BooleanAnswer -> this.answer
    else -> false
}

/** Extract price in cents, or null if not a price answer. */
fun FormAnswer.priceInCentsOrNull(): Long? = when (this) {
    is FormAnswer.PriceInCentsAnswer -> this.answer
    else -> null
}

/** Extract single-choice string, or null. */
fun FormAnswer.singleAnswerOrNull(): String? = when (this) {
    is FormAnswer.SingleAnswer -> this.answer
    else -> null
}

/**
 * The text of a single answer; null for any other answer type or no answer at all.
 */
fun FormAnswer?.toSingleAnswer(): String? = (this as? FormAnswer.SingleAnswer)?.answer
