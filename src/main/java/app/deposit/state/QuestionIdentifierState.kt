/*
 * Pairs a question's unique identifier with its associated key.
 */
package app.deposit.state

data class QuestionIdentifierState(
    val uniqueIdentifier: String,
    val associatedKey: String
)
