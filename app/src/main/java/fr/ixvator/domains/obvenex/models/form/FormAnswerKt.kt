package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * Find an answer for a given question identifier [questionIdentifier] in a list of [FormAnswer].
 *
 * When no answer is found, we'll consider that the [FormAnswer] was not answered yet and is
 * thus a [FormAnswer.NotAnsweredYet].
 *
 * @param questionIdentifier: The unique identifier of the question to find the answer from.
 * @return An instance of [FormAnswer] or a subtype matching its content.
 * @see [FormAnswer.NotAnsweredYet]
 */
fun List<FormAnswer>.findAnswer(questionIdentifier: QuestionIdentifier): FormAnswer {
    // Returns the first match, so a duplicate identifier later in the list is ignored; a missing
    // answer yields a fresh NotAnsweredYet instead of null.
    return find { it.questionIdentifier == questionIdentifier } ?: FormAnswer.NotAnsweredYet(questionIdentifier)
}

/**
 * Transforms a typed answer to a string instance.
 *
 * ex: With a [FormAnswer.BooleanAnswer] of 'true', the transform will be 'true'
 *
 * @return The answer as a string, or null when the question is not answered yet.
 */
fun FormAnswer.answerToString(): String? {
    // The when is exhaustive with no else branch, so a new FormAnswer subtype fails compilation
    // here until it gets a branch.
    return when (this) {
        is FormAnswer.FileAnswer -> answer.fileName
        is FormAnswer.FloatAnswer -> answer.toString()
        is FormAnswer.BooleanAnswer -> answer.toString()
        is FormAnswer.ImageAnswer -> answer.joinToString { it.name }
        is FormAnswer.LocationAnswer -> answer.label
        is FormAnswer.NotAnsweredYet -> null
        is FormAnswer.PriceInCentsAnswer -> answer.toString()
        is FormAnswer.ShippingAnswer -> answer.deliveryShippingOptionIds.joinToString()
        is FormAnswer.SingleAnswer -> answer
        is FormAnswer.VariationsAnswer -> answer.toString()
        is FormAnswer.VehicleHistoryReportAnswer -> answer.publicUrl
        is FormAnswer.StringListAnswer -> answers.joinToString()
        is FormAnswer.AiGeneratedDescriptionAnswer -> requestId
        is FormAnswer.PhoneNumberAnswer -> fullPhoneNumber
        is FormAnswer.IntAnswer -> answer.toString()
    }
}
