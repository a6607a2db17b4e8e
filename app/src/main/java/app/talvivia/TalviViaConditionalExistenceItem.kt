/*
 * Pairs an id with a boolean; TalviViaComponent holds one as its conditionalExistence.
 */
package app.talvivia

data class TalviViaConditionalExistenceItem(
    val id: String,
    val value: Boolean
)
