package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobForm

/**
 * Builds a JobForm
 *
 * @param block
 * @return JobForm
 */
fun form(block: JobFormBuilder.() -> Unit): JobForm =
    JobFormBuilder().apply(block).buildForm()
