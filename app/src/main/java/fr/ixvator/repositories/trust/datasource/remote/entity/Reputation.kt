/*
 * Wraps one optional feedback block; it is null unless one is supplied.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Reputation(val feedback: ReputationFeedback? = null)
