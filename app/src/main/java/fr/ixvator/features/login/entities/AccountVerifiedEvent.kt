/*
 * Immutable payload holding a step position: the current step out of maxSteps.
 */
package fr.ixvator.features.login.entities

data class AccountVerifiedEvent(
    val maxSteps: Int,
    val currentStep: Int
)
