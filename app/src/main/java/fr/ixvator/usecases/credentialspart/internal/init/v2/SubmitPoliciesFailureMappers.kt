/*
 * Translates a policy-submission failure into the init flow's failure type, mapping Network to
 * Network and Technical to Technical.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.usecases.credentials.entities.policies.SubmitPoliciesFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure

internal fun SubmitPoliciesFailure.toInitFailure(): InitFailure =
    when (this) {
        is SubmitPoliciesFailure.Network -> InitFailure.Network
        is SubmitPoliciesFailure.Technical -> InitFailure.Technical
    }
