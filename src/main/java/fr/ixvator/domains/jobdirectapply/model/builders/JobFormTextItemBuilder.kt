/*
 * Turns the settings gathered on this builder into an immutable JobFormItem.Text and fails fast
 * when a required field is missing.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.TextFormat

class JobFormTextItemBuilder : JobFormItemBuilder<JobFormAnswer.Single>() {
    var presentationType: JobFormItem.Text.PresentationType? = null
    var validationFormat: String = ""

    /**
     * Set the inherited id, label and answer first, because each one left null throws
     * IllegalArgumentException. A null presentationType falls back to Line, and nbMaxCharacters is
     * always 100.
     */
    fun buildText() = JobFormItem.Text(
        presentationType = presentationType ?: JobFormItem.Text.PresentationType.Line,
        id = id ?: throw IllegalArgumentException("Required value was null."),
        label = label ?: throw IllegalArgumentException("Required value was null."),
        answer = answer ?: throw IllegalArgumentException("Required value was null."),
        validationFormat = TextFormat.of(validationFormat),
        nbMaxCharacters = 100,
    )

}
