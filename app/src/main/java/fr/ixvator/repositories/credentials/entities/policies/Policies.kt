package fr.ixvator.repositories.credentials.entities.policies

/**
 * Represents the [Policies] opt-ins' state for a user.
 */
data class Policies(
	val optinPartner: Boolean,
	val optinTrigger: Boolean,
	val optinNewsletter: Boolean
)
