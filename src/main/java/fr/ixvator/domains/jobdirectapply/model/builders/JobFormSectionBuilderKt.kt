package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormSection

/**
 * Builds {link [JobFormSection]}
 *
 * @param block
 * @return {link [JobFormSection]}
 */
fun section(block: JobFormSectionBuilder.() -> Unit)
    : JobFormSection? = JobFormSectionBuilder().apply(block).build()
