package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption

/**
 * Builds {link [JobFormSelectOption]}
 *
 * @param block
 * @return [JobFormSelectOption]
 */
fun option(block: JobFormSelectOptionBuilder.() -> Unit)
    : JobFormSelectOption = JobFormSelectOptionBuilder().apply(block).buildOption()
