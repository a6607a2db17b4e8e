/*
 * Feeds outside data into the dynamic form: choice lists for a question, an external
 * configuration, conditional choices, and the form configuration.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.domains.obvenex.models.form.FormConfiguration

interface DynamicFormRepository {
    suspend fun injectChoices(
        questionIdentifier: String,
        choices: List<InjectableChoice>
    )

    suspend fun injectExternalConfiguration(configuration: ExternalDynamicFormConfiguration)

    /**
     * Takes previous answers alongside a string-keyed map of choice lists, so the choices injected
     * for questionIdentifier can depend on the answers tied to previousAssociatedKey.
     */
    suspend fun injectConditionalChoices(
        questionIdentifier: String,
        previousAssociatedKey: String,
        previousAnswers: List<String>,
        choices: Map<String, List<InjectableChoice>>,
    )

    /**
     * Unlike the inject methods this is not suspending, so it can be called outside a coroutine.
     */
    fun setFormConfiguration(formConfiguration: FormConfiguration)
}
