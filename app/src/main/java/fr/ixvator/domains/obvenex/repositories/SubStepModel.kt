/*
 * A sub-step referenced from StepModel; its question identifier list may be null, unlike
 * StepModel's.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.navigation.Step

data class SubStepModel(
    val step: Step,
    val questionsIds: List<String>?
)
