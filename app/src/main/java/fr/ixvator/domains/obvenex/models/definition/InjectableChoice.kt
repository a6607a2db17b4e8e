/*
 * Closed set of injectable choices; each has an id and a label, so a `when` over them is
 * exhaustive.
 */
package fr.ixvator.domains.obvenex.models.definition

sealed interface InjectableChoice {
    val choiceId: String
    val label: String

    data class Generic(
        override val choiceId: String,
        override val label: String
    ) : InjectableChoice

    /**
     * Adds an aoid alongside the shared id and label.
     */
    data class VehicleVersionChoice(
        val aoid: String,
        override val choiceId: String,
        override val label: String
    ) : InjectableChoice
}
