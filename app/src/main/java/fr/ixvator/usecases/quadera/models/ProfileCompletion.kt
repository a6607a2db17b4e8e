/*
 * Holds a profile completion rate together with its next-step texts.
 */
package fr.ixvator.usecases.quadera.models

data class ProfileCompletion(
    val rate: Int,
    val nextStep: String,
    val buttonLabel: String,
    val descriptionLabel: String,
)
