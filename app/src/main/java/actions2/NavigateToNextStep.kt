/*
 * Declares an event that carries a job title, as a LegalEvent subtype.
 */
package actions2

data class NavigateToNextStep(
    val jobTitle: String
) : LegalEvent()
