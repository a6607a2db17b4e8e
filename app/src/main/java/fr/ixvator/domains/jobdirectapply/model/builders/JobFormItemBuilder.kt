package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem

/**
 * Specialized JobFormItem builder containing the pattern that avoids duplicate code when facing multiple JobFormItem
 * implementations.
 */
open class JobFormItemBuilder<A : JobFormAnswer> {
    var id: String? = null
    var label: String? = null
    var answer: A? = null

    /**
     * Inline so callers' lambdas are inlined; id is checked first, then label, then answer, each
     * throwing if unset.
     */
    inline fun <T : JobFormItem> doCommonChecksAndBuild(block: (id: String, label: String, answer: A) -> T): T {
        val id = requireNotNull(id)

        return block(
            id,
            requireNotNull(label),
            requireNotNull(answer)
        )
    }
}
