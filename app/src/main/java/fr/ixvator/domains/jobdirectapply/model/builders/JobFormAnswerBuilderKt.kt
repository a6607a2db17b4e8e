package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer

/**
 * Builds {link [JobFormAnswer.Single]}
 *
 * @param block
 * @return [JobFormAnswer.Single]
 */
fun singleAnswer(block: JobFormAnswerBuilder.() -> Unit)
    : JobFormAnswer.Single = JobFormAnswerBuilder().apply(block).buildSingle()

/**
 * Builds {link [JobFormAnswer.Multi]}
 *
 * @param block
 * @return [JobFormAnswer.Multi]
 */
fun multiAnswer(block: JobFormAnswerBuilder.() -> Unit)
    : JobFormAnswer.Multi = JobFormAnswerBuilder().apply(block).buildMulti()
