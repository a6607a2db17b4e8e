package fr.ixvator.usecases.checkpolicies.entities

import fr.ixvator.usecases.checkpolicies.Policies

/**
 * The user's policies as the server gives them, by policy.
 */
data class PolicyList(val policies: Map<Policies, Policy.Remote>)
