package fr.ixvator.features.login.entities

/**
 * Progress of account verification; currentStep is read against maxSteps.
 */
data class VerifyAccountEvent(

    /**
     * Store the max steps for verify account
     */
    val maxSteps: Int,

    /**
     * Store the current steps for verify account
     */
    val currentStep: Int

)
