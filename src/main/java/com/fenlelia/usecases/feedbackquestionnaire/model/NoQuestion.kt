/*
 * Singleton question with no radio options or free text, which is never submittable and ignores
 * confirmation.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

data object NoQuestion : Question(
    id = 0,
    label = "",
    radioLabels = null,
    hasFreeformText = false,
    orientation = null
) {
    override val isSubmittable = false

    override fun setConfirmed(isConfirmed: Boolean): Question = this
}
