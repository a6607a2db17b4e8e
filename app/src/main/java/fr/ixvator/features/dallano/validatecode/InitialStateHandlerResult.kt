package fr.ixvator.features.dallano.validatecode

/**
 * The event to show first and the method the screen should use.
 */
data class InitialStateHandlerResult(
    val event: ValidateCodeState.Event,
    val methodInfo: ValidateCodeState.MethodInfo,
)
