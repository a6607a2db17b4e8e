/*
 * Three independent opt-in flags; as a data class, equality compares each flag.
 */
package fr.ixvator.usecases.credentials.entities.policies

data class Policies(
    val optinPartner: Boolean,
    val optinTrigger: Boolean,
    val optinNewsletter: Boolean
)
