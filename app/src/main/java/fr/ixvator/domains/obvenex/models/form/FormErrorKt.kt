/*
 * Finds a question's error in a list of form errors.
 */
@file:JvmName("FormErrorKt")

package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

fun List<FormError>.getError(
    questionIdentifier: QuestionIdentifier,
): FormError? {
    // Returns only the first match, or null when the list is empty or nothing matches.
    return this.firstOrNull {
        it.questionIdentifier == questionIdentifier
    }
}
