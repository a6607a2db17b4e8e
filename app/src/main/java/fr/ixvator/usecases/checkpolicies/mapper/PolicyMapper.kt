package fr.ixvator.usecases.checkpolicies.mapper

import fr.ixvator.repositories.policies.entities.PolicyResponse
import fr.ixvator.usecases.checkpolicies.Policies
import fr.ixvator.usecases.checkpolicies.entities.Policy
import fr.ixvator.usecases.checkpolicies.entities.PolicyList

/**
 * Throws when an entry has an unknown type or no toggle; the use case reports that as
 * NonExhaustive.
 */
fun List<PolicyResponse>.toEntity(): PolicyList = PolicyList(
    associate { response ->
        val policy = requireNotNull(Policies.entries.firstOrNull { it.value == response.type }) {
            "Unknown policy ${response.type}"
        }
        policy to response.toRemotePolicy()
    }
)

/**
 * Throws when no entry is of the given policy's type or when it has no toggle.
 */
fun List<PolicyResponse>.toEntity(policy: Policies): Policy.Remote =
    first { it.type == policy.value }.toRemotePolicy()

private fun PolicyResponse.toRemotePolicy(): Policy.Remote =
    Policy.Remote(toggle = requireNotNull(toggle) { "Policy $type has no toggle" }, userId = userId)
