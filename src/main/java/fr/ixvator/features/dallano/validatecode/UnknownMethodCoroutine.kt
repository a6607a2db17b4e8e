package fr.ixvator.features.dallano.validatecode

import fr.ixvator.features.dallano.args.DallaNoArgs

/**
 * Asks the repository for a code under the generic Unknown method, so the biometric one-attempt
 * limit never applies here.
 */
class UnknownMethodCoroutine(
    private val handler: ValidateCodeInitialHandler,
    private val args: DallaNoArgs,
) : suspend () -> ValidateCodeState.Event {

    override suspend operator fun invoke(): ValidateCodeState.Event {
        val result = handler.repository.requestCodeWithLimit(args, ValidateCodeState.MethodInfo.Unknown)
        // This is always a first send, so a CodeSentEvent maps to CodeSent, never CodeResent.
        return result.event.toEvent(resent = false)
    }
}
