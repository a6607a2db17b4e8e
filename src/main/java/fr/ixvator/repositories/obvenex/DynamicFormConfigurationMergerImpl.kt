/*
 * Splices one external form configuration into the API one. It inserts the external step's
 * question ids into the API step with the same id, then appends the external question definitions.
 * Any case that cannot be matched returns the API configuration unchanged, and the result is a new
 * copy.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse

import javax.inject.Inject

class DynamicFormConfigurationMergerImpl @Inject constructor() : DynamicFormConfigurationMerger {

    override fun mergeConfigurations(
        apiConfiguration: DynamicFormResponse,
        externalConfigurations: Map<ExternalDynamicFormConfiguration, DynamicFormResponse>
    ): DynamicFormResponse {
        // Only the first external configuration is used
        val externalConfiguration = externalConfigurations.keys.firstOrNull()
            ?: return apiConfiguration
        // Only the first step of the external configuration is merged
        val externalStep = externalConfigurations.values.firstOrNull()?.navigation?.orderedSteps?.firstOrNull()
            ?: return apiConfiguration

        // When no API step shares the external step's id, nothing is merged, not even the question
        // definitions.
        if (apiConfiguration.navigation.orderedSteps.none { it.stepId == externalStep.stepId }) return apiConfiguration
        val mergedSteps = apiConfiguration.navigation.orderedSteps.map {
            if (it.stepId != externalStep.stepId) return@map it
            // If the API step has no question list, this chain stays null and the step keeps a
            // null list. The external ids are not added in that case.
            val mergedQuestionsIds = it.questionsIds?.toMutableList().apply {
                externalStep.questionsIds?.let {
                    if (externalConfiguration.questionPosition == ExternalDynamicFormConfiguration.QuestionPosition.TOP) {
                        // For example, API ids [a, b] and external [x] become [x, a, b] at TOP and
                        // [a, b, x] otherwise.
                        this?.addAll(0, it)
                    } else {
                        this?.addAll(it)
                    }
                }
            }
            it.copy(
                questionsIds = mergedQuestionsIds
            )
        }

        val externalQuestionDefinitions = externalConfigurations.values.firstOrNull()?.definitions?.questionDefinitions

        // API definitions come first and external ones follow. Nothing is deduplicated, so a
        // question defined on both sides appears twice.
        val mergedQuestionDefinitions = apiConfiguration.definitions.questionDefinitions.toMutableList().apply {
            externalQuestionDefinitions?.let {
                this.addAll(it)
            }
        }
        return apiConfiguration.copy(
            navigation = apiConfiguration.navigation.copy(orderedSteps = mergedSteps),
            definitions = apiConfiguration.definitions.copy(questionDefinitions = mergedQuestionDefinitions)
        )
    }
}
