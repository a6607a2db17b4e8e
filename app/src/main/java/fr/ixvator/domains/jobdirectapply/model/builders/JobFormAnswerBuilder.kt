/*
 * Turns optional answer settings into a single or a multi answer, and an unset required flag
 * becomes false.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer

class JobFormAnswerBuilder {
    var required: Boolean? = null
    var default: List<String>? = null

    /**
     * Keeps only the first default, so ["a","b"] gives "a", while a null or empty list gives null.
     */
    internal fun buildSingle(): JobFormAnswer.Single = JobFormAnswer.Single(
        required = required ?: false,
        value = default?.firstOrNull()
    )

    internal fun buildMulti(): JobFormAnswer.Multi = JobFormAnswer.Multi(
        required = required ?: false,
        values = default ?: emptyList()
    )
}
